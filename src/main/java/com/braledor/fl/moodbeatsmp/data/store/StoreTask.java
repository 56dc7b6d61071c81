package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Defers store.loadKey() until run is called; each run calls it again.
 */
final class StoreTask implements Runnable {

    private final AudioProcessor store;

    private StoreTask(AudioProcessor store) {
        this.store = store;
    }

    public static Runnable create(AudioProcessor store) {
        return new StoreTask(store);
    }

    @Override
    public void run() {
        store.loadKey();
    }

}
