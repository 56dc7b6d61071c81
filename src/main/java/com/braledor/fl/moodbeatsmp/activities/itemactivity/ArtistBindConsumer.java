/*
 * Action1 callback that pairs an ArtistData fixed at creation with each Artist it receives,
 * forwarding both to onArtistLoaded on the captured ArtistActivity. Each create call makes a new
 * instance, since every instance holds its own activity and data.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.lastfm.model.ArtistData;

import rx.functions.Action1;

final class ArtistBindConsumer implements Action1 {
    private final ArtistActivity activity;
    private final ArtistData source;

    private ArtistBindConsumer(ArtistActivity artistActivity, ArtistData artistData) {
        this.activity = artistActivity;
        this.source = artistData;
    }

    public static Action1 create(ArtistActivity artistActivity, ArtistData artistData) {
        return new ArtistBindConsumer(artistActivity, artistData);
    }

    @Override
    public void call(Object obj) {
        this.activity.onArtistLoaded(this.source, (Artist) obj);
    }
}
