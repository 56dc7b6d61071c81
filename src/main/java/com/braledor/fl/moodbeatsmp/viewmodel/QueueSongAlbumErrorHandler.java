/*
 * A single shared error callback with no state; each error is cast to Throwable and passed to
 * QueueSongViewModel's static logFindAlbumError, so it needs no model instance.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class QueueSongAlbumErrorHandler implements rx.functions.Action1 {
    private static final QueueSongAlbumErrorHandler INSTANCE = new QueueSongAlbumErrorHandler();

    private QueueSongAlbumErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(java.lang.Object error) {
      com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel.logFindAlbumError((java.lang.Throwable)error);
    }
}
