/*
 * Stateless Action1 error callback: the argument is cast to Throwable and passed to
 * ArtistActivity.handleDataError, so one shared instance is enough.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import rx.functions.Action1;

final class ArtistDataErrorHandler implements Action1 {
    private static final ArtistDataErrorHandler INSTANCE = new ArtistDataErrorHandler();

    private ArtistDataErrorHandler() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        ArtistActivity.handleDataError((Throwable) obj);
    }
}
