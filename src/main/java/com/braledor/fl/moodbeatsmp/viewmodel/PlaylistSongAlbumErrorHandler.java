package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Holds no state, so one shared instance serves every caller. The received value must be a
 * Throwable.
 */
final class PlaylistSongAlbumErrorHandler implements e.c.b_2 {
    private static final PlaylistSongAlbumErrorHandler INSTANCE = new PlaylistSongAlbumErrorHandler();

    private PlaylistSongAlbumErrorHandler() {
    }

    public static e.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void a(java.lang.Object error) {
      PlaylistSongViewModel._lambda$null$4((java.lang.Throwable)error);
    }
}
