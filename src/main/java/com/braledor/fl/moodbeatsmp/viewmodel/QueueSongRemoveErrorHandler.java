/*
 * A single shared error callback with no state; each error is cast to Throwable and passed to
 * QueueSongViewModel's static logRemoveError, so it needs no model instance.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class QueueSongRemoveErrorHandler implements rx.functions.Action1 {
    private static final QueueSongRemoveErrorHandler INSTANCE = new QueueSongRemoveErrorHandler();

    private QueueSongRemoveErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(java.lang.Object error) {
      com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel.logRemoveError((java.lang.Throwable)error);
    }
}
