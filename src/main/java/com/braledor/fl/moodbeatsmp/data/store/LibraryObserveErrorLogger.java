/*
 * Logs errors from the library subscription made in PlaylistStore's constructor. The raw Action1
 * receives an Object, casts it to Throwable and hands it to PlaylistStore.logLibraryError.
 */
package com.braledor.fl.moodbeatsmp.data.store;

final class LibraryObserveErrorLogger implements rx.functions.Action1 {
    /**
     * Holds no fields, so a single shared instance is reused.
     */
    private static final LibraryObserveErrorLogger INSTANCE = new LibraryObserveErrorLogger();

    private LibraryObserveErrorLogger() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        PlaylistStore.logLibraryError((Throwable) obj);
    }
}
