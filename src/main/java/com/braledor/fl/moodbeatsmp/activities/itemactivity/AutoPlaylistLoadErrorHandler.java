/*
 * Stateless Action1 that casts a load error to Throwable and passes it to the static
 * AutoPlaylistActivity.handleLoadError; every getInstance call returns the same INSTANCE.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import rx.functions.Action1;

final class AutoPlaylistLoadErrorHandler implements Action1 {
    private static final AutoPlaylistLoadErrorHandler INSTANCE = new AutoPlaylistLoadErrorHandler();

    private AutoPlaylistLoadErrorHandler() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        AutoPlaylistActivity.handleLoadError((Throwable) obj);
    }
}
