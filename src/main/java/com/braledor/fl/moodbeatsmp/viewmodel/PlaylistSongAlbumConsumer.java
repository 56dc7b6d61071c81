package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Album;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes each received value to the view model's album step. The value must be an Album, or the
 * cast throws ClassCastException.
 */
final class PlaylistSongAlbumConsumer implements e.c.b_2 {
    private final PlaylistSongViewModel viewModel;

    private PlaylistSongAlbumConsumer(PlaylistSongViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static e.c.b_2 create(PlaylistSongViewModel viewModel) {
        return new PlaylistSongAlbumConsumer(viewModel);
    }

    @Override
    @LambdaForm$Hidden
    public void a(java.lang.Object album) {
      viewModel._lambda$null$3((Album)album);
    }
}
