package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * One shared instance with no state. Each received Throwable goes to the view model's static
 * navigate-to-artist error step.
 */
final class QueueSongArtistErrorHandler implements e.c.b_2 {
    private static final QueueSongArtistErrorHandler INSTANCE = new QueueSongArtistErrorHandler();

    private QueueSongArtistErrorHandler() {
    }

    public static e.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void a(java.lang.Object error) {
      com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel._lambda$navigateToArtist$6((java.lang.Throwable)error);
    }
}
