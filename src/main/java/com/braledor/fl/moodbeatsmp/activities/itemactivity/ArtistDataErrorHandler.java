package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import e.c.b_2;

/**
 * Stateless; the shared INSTANCE routes errors to handleDataError.
 */
final class ArtistDataErrorHandler implements b_2 {
    private static final ArtistDataErrorHandler INSTANCE = new ArtistDataErrorHandler();

    private ArtistDataErrorHandler() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        // A non-Throwable argument throws ClassCastException.
        ArtistActivity.handleDataError((Throwable) obj);
    }
}
