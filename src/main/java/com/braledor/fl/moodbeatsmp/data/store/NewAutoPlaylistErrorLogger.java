/*
 * Error handler for the one-shot library read in PlaylistStore.makeAutoPlaylist; it forwards the
 * failure to PlaylistStore.logNewAutoPlaylistError.
 */
package com.braledor.fl.moodbeatsmp.data.store;

final class NewAutoPlaylistErrorLogger implements rx.functions.Action1 {
    /**
     * Holds no state, so getInstance hands out this one shared instance.
     */
    private static final NewAutoPlaylistErrorLogger INSTANCE = new NewAutoPlaylistErrorLogger();

    private NewAutoPlaylistErrorLogger() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        // Any argument that is not a Throwable fails this cast with ClassCastException.
        PlaylistStore.logNewAutoPlaylistError((Throwable) obj);
    }
}
