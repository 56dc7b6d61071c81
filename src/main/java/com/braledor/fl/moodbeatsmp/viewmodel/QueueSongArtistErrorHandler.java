/*
 * A single shared error callback with no state; each error is cast to Throwable and passed to
 * QueueSongViewModel's static logFindArtistError, so it needs no model instance.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class QueueSongArtistErrorHandler implements rx.functions.Action1 {
    private static final QueueSongArtistErrorHandler INSTANCE = new QueueSongArtistErrorHandler();

    private QueueSongArtistErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(java.lang.Object error) {
      com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel.logFindArtistError((java.lang.Throwable)error);
    }
}
