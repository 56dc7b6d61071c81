package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * One shared instance with no state. Each received Throwable goes to the view model's static
 * set-song error step.
 */
final class QueueSongSetErrorHandler implements e.c.b_2 {
    private static final QueueSongSetErrorHandler INSTANCE = new QueueSongSetErrorHandler();

    private QueueSongSetErrorHandler() {
    }

    public static e.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void a(java.lang.Object error) {
      com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel._lambda$setSong$1((java.lang.Throwable)error);
    }
}
