package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import e.c.b_2;

/**
 * Stateless, with one shared INSTANCE. It routes to handleLoadError, not handleError.
 */
final class ArtistLoadErrorHandler implements b_2 {
    private static final ArtistLoadErrorHandler INSTANCE = new ArtistLoadErrorHandler();

    private ArtistLoadErrorHandler() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        // A non-Throwable argument throws ClassCastException.
        ArtistActivity.handleLoadError((Throwable) obj);
    }
}
