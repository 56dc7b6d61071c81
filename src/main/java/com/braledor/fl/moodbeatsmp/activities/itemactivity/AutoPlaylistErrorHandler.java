package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import e.c.b_2;

/**
 * Stateless; the single shared INSTANCE forwards errors to handleError.
 */
final class AutoPlaylistErrorHandler implements b_2 {
    private static final AutoPlaylistErrorHandler INSTANCE = new AutoPlaylistErrorHandler();

    private AutoPlaylistErrorHandler() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        // A non-Throwable argument throws ClassCastException.
        AutoPlaylistActivity.handleError((Throwable) obj);
    }
}
