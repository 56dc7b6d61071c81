/*
 * Action1 callback bound to one ArtistActivity. It casts each emitted value to ArrayList and hands
 * it to onListCopied, so a value that is not an ArrayList fails with ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import rx.functions.Action1;

import java.util.ArrayList;

final class ArtistArrayListConsumer implements Action1 {
    private final ArtistActivity activity;

    private ArtistArrayListConsumer(ArtistActivity artistActivity) {
        this.activity = artistActivity;
    }

    public static Action1 create(ArtistActivity artistActivity) {
        return new ArtistArrayListConsumer(artistActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onListCopied((ArrayList) obj);
    }
}
