/*
 * A single shared error callback with no state; each error is cast to Throwable and passed to
 * QueueSongViewModel's static logQueueIndexError, so it needs no model instance.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class QueueSongSetErrorHandler implements rx.functions.Action1 {
    private static final QueueSongSetErrorHandler INSTANCE = new QueueSongSetErrorHandler();

    private QueueSongSetErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(java.lang.Object error) {
      com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel.logQueueIndexError((java.lang.Throwable)error);
    }
}
