/*
 * Action1 error callback bound to one ArtistActivity. It casts its argument to Throwable and calls
 * showError on that activity, unlike the static handlers, which take no activity.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import rx.functions.Action1;

final class ArtistThrowableConsumer implements Action1 {
    private final ArtistActivity activity;

    private ArtistThrowableConsumer(ArtistActivity artistActivity) {
        this.activity = artistActivity;
    }

    public static Action1 create(ArtistActivity artistActivity) {
        return new ArtistThrowableConsumer(artistActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.showError((Throwable) obj);
    }
}
