/*
 * A single shared error callback with no state; each error is cast to Throwable and passed to
 * PlaylistViewModel's static logQueueNextError.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class PlaylistQueueNextErrorHandler implements rx.functions.Action1 {
    private static final PlaylistQueueNextErrorHandler INSTANCE = new PlaylistQueueNextErrorHandler();

    private PlaylistQueueNextErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(java.lang.Object error) {
        PlaylistViewModel.logQueueNextError((java.lang.Throwable) error);
    }
}
