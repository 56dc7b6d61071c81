package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import e.c.b_2;

/**
 * Holds no state, so the single shared INSTANCE is handed out to every caller.
 */
final class PlaylistErrorHandler implements b_2 {
    private static final PlaylistErrorHandler INSTANCE = new PlaylistErrorHandler();

    private PlaylistErrorHandler() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        // Any argument that is not a Throwable fails here with ClassCastException.
        PlaylistActivity.handleError((Throwable) obj);
    }
}
