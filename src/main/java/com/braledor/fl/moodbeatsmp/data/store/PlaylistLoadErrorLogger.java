/*
 * Error consumer for PlaylistStore.load: it casts the raw argument to Throwable and passes it to
 * PlaylistStore.logLoadError, so a failed read of the playlists gets logged.
 */
package com.braledor.fl.moodbeatsmp.data.store;

final class PlaylistLoadErrorLogger implements rx.functions.Action1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final PlaylistLoadErrorLogger INSTANCE = new PlaylistLoadErrorLogger();

    private PlaylistLoadErrorLogger() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        PlaylistStore.logLoadError((Throwable) obj);
    }
}
