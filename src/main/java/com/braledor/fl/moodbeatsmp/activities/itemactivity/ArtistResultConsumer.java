package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import com.braledor.fl.moodbeatsmp.remote.data.ArtistData;

import e.c.b_2;

/**
 * Keeps the activity and passes it explicitly, because onArtistDataLoaded is static.
 */
final class ArtistResultConsumer implements b_2 {
    private final ArtistActivity activity;

    private ArtistResultConsumer(ArtistActivity artistActivity) {
        this.activity = artistActivity;
    }

    public static b_2 create(ArtistActivity artistActivity) {
        return new ArtistResultConsumer(artistActivity);
    }

    @Override
    public void a(Object obj) {
        // A non-ArtistData argument throws ClassCastException.
        ArtistActivity.onArtistDataLoaded(this.activity, (ArtistData) obj);
    }
}
