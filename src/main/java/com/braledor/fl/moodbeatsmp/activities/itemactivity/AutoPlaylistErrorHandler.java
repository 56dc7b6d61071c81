/*
 * Stateless Action1 error callback that casts its argument to Throwable and passes it to
 * AutoPlaylistActivity.handleError; every getInstance call returns the same INSTANCE.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import rx.functions.Action1;

final class AutoPlaylistErrorHandler implements Action1 {
    private static final AutoPlaylistErrorHandler INSTANCE = new AutoPlaylistErrorHandler();

    private AutoPlaylistErrorHandler() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        AutoPlaylistActivity.handleError((Throwable) obj);
    }
}
