package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * One shared instance with no state. Each received Throwable goes to the view model's static
 * queue-last error step.
 */
final class PlaylistQueueLastErrorHandler implements e.c.b_2 {
    private static final PlaylistQueueLastErrorHandler INSTANCE = new PlaylistQueueLastErrorHandler();

    private PlaylistQueueLastErrorHandler() {
    }

    public static e.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void a(java.lang.Object error) {
        PlaylistViewModel._lambda$queuePlaylistLast$4((java.lang.Throwable) error);
    }
}
