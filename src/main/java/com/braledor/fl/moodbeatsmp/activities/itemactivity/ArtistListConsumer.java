package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import e.c.b_2;

import java.util.List;

/**
 * Bound to one ArtistActivity and forwards each received value to onListLoaded.
 */
final class ArtistListConsumer implements b_2 {
    private final ArtistActivity activity;

    private ArtistListConsumer(ArtistActivity artistActivity) {
        this.activity = artistActivity;
    }

    public static b_2 create(ArtistActivity artistActivity) {
        return new ArtistListConsumer(artistActivity);
    }

    @Override
    public void a(Object obj) {
        // A non-List argument throws ClassCastException.
        this.activity.onListLoaded((List) obj);
    }
}
