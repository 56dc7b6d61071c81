/*
 * Action1 callback holding one ArtistActivity. It casts each emitted value to ArtistData and calls
 * the static ArtistActivity.onArtistDataLoaded, passing the stored activity as the first argument.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import com.braledor.fl.moodbeatsmp.lastfm.model.ArtistData;

import rx.functions.Action1;

final class ArtistResultConsumer implements Action1 {
    private final ArtistActivity activity;

    private ArtistResultConsumer(ArtistActivity artistActivity) {
        this.activity = artistActivity;
    }

    public static Action1 create(ArtistActivity artistActivity) {
        return new ArtistResultConsumer(artistActivity);
    }

    @Override
    public void call(Object obj) {
        ArtistActivity.onArtistDataLoaded(this.activity, (ArtistData) obj);
    }
}
