package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import e.c.b_2;

/**
 * Stateless, so the one shared INSTANCE serves all callers.
 */
final class AlbumErrorHandler implements b_2 {
    private static final AlbumErrorHandler INSTANCE = new AlbumErrorHandler();

    private AlbumErrorHandler() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        // A non-Throwable argument throws ClassCastException.
        AlbumActivity.handleError((Throwable) obj);
    }
}
