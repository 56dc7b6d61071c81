package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * One shared instance with no state. Each received Throwable goes to the view model's static
 * navigate-to-album error step.
 */
final class QueueSongAlbumErrorHandler implements e.c.b_2 {
    private static final QueueSongAlbumErrorHandler INSTANCE = new QueueSongAlbumErrorHandler();

    private QueueSongAlbumErrorHandler() {
    }

    public static e.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void a(java.lang.Object error) {
      com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel._lambda$navigateToAlbum$8((java.lang.Throwable)error);
    }
}
