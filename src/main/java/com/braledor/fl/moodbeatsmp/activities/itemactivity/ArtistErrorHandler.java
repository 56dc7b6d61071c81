package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import e.c.b_2;

/**
 * Stateless, so the shared INSTANCE is reused by every caller.
 */
final class ArtistErrorHandler implements b_2 {
    private static final ArtistErrorHandler INSTANCE = new ArtistErrorHandler();

    private ArtistErrorHandler() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        // A non-Throwable argument throws ClassCastException.
        ArtistActivity.handleError((Throwable) obj);
    }
}
