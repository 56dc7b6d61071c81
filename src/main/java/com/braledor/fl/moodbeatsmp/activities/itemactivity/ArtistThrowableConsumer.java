package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import e.c.b_2;

/**
 * Unlike the static error handlers, this needs the instance so that showError runs on that
 * activity.
 */
final class ArtistThrowableConsumer implements b_2 {
    private final ArtistActivity activity;

    private ArtistThrowableConsumer(ArtistActivity artistActivity) {
        this.activity = artistActivity;
    }

    public static b_2 create(ArtistActivity artistActivity) {
        return new ArtistThrowableConsumer(artistActivity);
    }

    @Override
    public void a(Object obj) {
        this.activity.showError((Throwable) obj);
    }
}
