/*
 * Stateless Action1 error callback that casts its argument to Throwable and passes it to
 * AlbumActivity.handleError, so a single shared instance is reused.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import rx.functions.Action1;

final class AlbumErrorHandler implements Action1 {
    private static final AlbumErrorHandler INSTANCE = new AlbumErrorHandler();

    private AlbumErrorHandler() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        AlbumActivity.handleError((Throwable) obj);
    }
}
