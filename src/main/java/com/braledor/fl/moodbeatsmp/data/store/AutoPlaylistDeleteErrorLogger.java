/*
 * Stateless raw Rx error callback that passes each throwable to PlaylistStore.logDeleteError.
 */
package com.braledor.fl.moodbeatsmp.data.store;

final class AutoPlaylistDeleteErrorLogger implements rx.functions.Action1 {
    /**
     * One shared instance is enough because the class keeps no fields.
     */
    private static final AutoPlaylistDeleteErrorLogger INSTANCE = new AutoPlaylistDeleteErrorLogger();

    private AutoPlaylistDeleteErrorLogger() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        // The raw Action1 takes Object, so a value that is not a Throwable throws
        // ClassCastException here.
        PlaylistStore.logDeleteError((Throwable) obj);
    }
}
