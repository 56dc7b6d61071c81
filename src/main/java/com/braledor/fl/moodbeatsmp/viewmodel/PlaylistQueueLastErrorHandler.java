/*
 * A single shared error callback with no state; each error is cast to Throwable and passed to
 * PlaylistViewModel's static logQueueLastError.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class PlaylistQueueLastErrorHandler implements rx.functions.Action1 {
    private static final PlaylistQueueLastErrorHandler INSTANCE = new PlaylistQueueLastErrorHandler();

    private PlaylistQueueLastErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(java.lang.Object error) {
        PlaylistViewModel.logQueueLastError((java.lang.Throwable) error);
    }
}
