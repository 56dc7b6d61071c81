package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Holds no state, so one shared instance serves every caller. The received value must be a
 * Throwable.
 */
final class PlaylistSongArtistErrorHandler implements e.c.b_2 {
    private static final PlaylistSongArtistErrorHandler INSTANCE = new PlaylistSongArtistErrorHandler();

    private PlaylistSongArtistErrorHandler() {
    }

    public static e.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void a(java.lang.Object error) {
      PlaylistSongViewModel._lambda$null$2((java.lang.Throwable)error);
    }
}
