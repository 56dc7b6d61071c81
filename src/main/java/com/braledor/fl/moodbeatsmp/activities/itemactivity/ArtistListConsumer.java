/*
 * Action1 callback bound to one ArtistActivity: each emitted value is cast to List and passed to
 * onListLoaded, and any value that is not a List fails with ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import rx.functions.Action1;

import java.util.List;

final class ArtistListConsumer implements Action1 {
    private final ArtistActivity activity;

    private ArtistListConsumer(ArtistActivity artistActivity) {
        this.activity = artistActivity;
    }

    public static Action1 create(ArtistActivity artistActivity) {
        return new ArtistListConsumer(artistActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onListLoaded((List) obj);
    }
}
