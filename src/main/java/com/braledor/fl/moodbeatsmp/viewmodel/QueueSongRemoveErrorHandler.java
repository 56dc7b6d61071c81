package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * One shared instance with no state. Each received Throwable goes to the view model's static queue
 * removal error step.
 */
final class QueueSongRemoveErrorHandler implements e.c.b_2 {
    private static final QueueSongRemoveErrorHandler INSTANCE = new QueueSongRemoveErrorHandler();

    private QueueSongRemoveErrorHandler() {
    }

    public static e.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void a(java.lang.Object error) {
      com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel._lambda$removeFromQueue$11((java.lang.Throwable)error);
    }
}
