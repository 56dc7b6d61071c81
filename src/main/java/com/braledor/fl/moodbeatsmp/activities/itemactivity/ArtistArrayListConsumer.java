package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import e.c.b_2;

import java.util.ArrayList;

/**
 * Unlike ArtistListConsumer, this requires an ArrayList. Any other List implementation throws
 * ClassCastException at the cast.
 */
final class ArtistArrayListConsumer implements b_2 {
    private final ArtistActivity activity;

    private ArtistArrayListConsumer(ArtistActivity artistActivity) {
        this.activity = artistActivity;
    }

    public static b_2 create(ArtistActivity artistActivity) {
        return new ArtistArrayListConsumer(artistActivity);
    }

    @Override
    public void a(Object obj) {
        this.activity.onListCopied((ArrayList) obj);
    }
}
