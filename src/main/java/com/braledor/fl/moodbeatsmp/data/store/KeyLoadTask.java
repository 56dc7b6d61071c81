/*
 * Wraps an AudioProcessor as a Runnable whose run calls loadKey on it, so the call can be handed
 * to any executor or handler.
 */
package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Defers store.loadKey() until run is called; each run calls it again.
 */
final class KeyLoadTask implements Runnable {

    private final AudioProcessor store;

    private KeyLoadTask(AudioProcessor store) {
        this.store = store;
    }

    public static Runnable create(AudioProcessor store) {
        return new KeyLoadTask(store);
    }

    @Override
    public void run() {
        store.loadKey();
    }

}
