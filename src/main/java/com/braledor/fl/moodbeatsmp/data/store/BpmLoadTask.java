/*
 * Runnable that binds a store and a file so AudioProcessor.loadBpm runs later, on whatever thread
 * calls run.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import java.io.File;

/**
 * Nothing runs at creation; loadBpm is called with the captured store and file only when run
 * executes, and again on each further run.
 */
final class BpmLoadTask implements Runnable {

    private final AudioProcessor store;
    private final File file;

    private BpmLoadTask(AudioProcessor store, File file) {
        this.store = store;
        this.file = file;
    }

    public static Runnable create(AudioProcessor store, File file) {
        // Both arguments are kept as given; a null store fails only when run executes.
        return new BpmLoadTask(store, file);
    }

    @Override
    public void run() {
        store.loadBpm(file);
    }

}
