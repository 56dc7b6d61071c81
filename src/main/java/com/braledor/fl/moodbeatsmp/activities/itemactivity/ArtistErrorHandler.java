/*
 * Stateless Action1 that casts its argument to Throwable and hands it to
 * ArtistActivity.handleError; the single INSTANCE is returned by every getInstance call.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import rx.functions.Action1;

final class ArtistErrorHandler implements Action1 {
    private static final ArtistErrorHandler INSTANCE = new ArtistErrorHandler();

    private ArtistErrorHandler() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ArtistActivity.handleError((Throwable) obj);
    }
}
