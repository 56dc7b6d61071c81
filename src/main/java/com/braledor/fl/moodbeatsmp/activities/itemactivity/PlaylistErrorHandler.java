/*
 * Stateless Action1 error callback that casts its argument to Throwable and passes it to
 * PlaylistActivity.handleError; getInstance always returns the one shared INSTANCE.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import rx.functions.Action1;

final class PlaylistErrorHandler implements Action1 {
    private static final PlaylistErrorHandler INSTANCE = new PlaylistErrorHandler();

    private PlaylistErrorHandler() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        PlaylistActivity.handleError((Throwable) obj);
    }
}
