package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import e.c.b_2;

/**
 * Stateless, with one shared INSTANCE. It routes to handleLoadError rather than handleError.
 */
final class AutoPlaylistLoadErrorHandler implements b_2 {
    private static final AutoPlaylistLoadErrorHandler INSTANCE = new AutoPlaylistLoadErrorHandler();

    private AutoPlaylistLoadErrorHandler() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        // A non-Throwable argument throws ClassCastException.
        AutoPlaylistActivity.handleLoadError((Throwable) obj);
    }
}
