package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * One shared instance with no state. Each received Throwable goes to the view model's static
 * queue-next error step.
 */
final class PlaylistQueueNextErrorHandler implements e.c.b_2 {
    private static final PlaylistQueueNextErrorHandler INSTANCE = new PlaylistQueueNextErrorHandler();

    private PlaylistQueueNextErrorHandler() {
    }

    public static e.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void a(java.lang.Object error) {
        PlaylistViewModel._lambda$queuePlaylistNext$3((java.lang.Throwable) error);
    }
}
