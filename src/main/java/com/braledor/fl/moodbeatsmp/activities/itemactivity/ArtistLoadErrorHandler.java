/*
 * Stateless Action1 that casts each error to Throwable and passes it to
 * ArtistActivity.handleLoadError. Because it holds no state, it is shared as one instance.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import rx.functions.Action1;

final class ArtistLoadErrorHandler implements Action1 {
    private static final ArtistLoadErrorHandler INSTANCE = new ArtistLoadErrorHandler();

    private ArtistLoadErrorHandler() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ArtistActivity.handleLoadError((Throwable) obj);
    }
}
