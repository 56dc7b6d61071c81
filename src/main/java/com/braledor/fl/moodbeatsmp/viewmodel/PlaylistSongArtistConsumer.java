package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Artist;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes each received value to the view model's artist step. The value must be an Artist, or the
 * cast throws ClassCastException.
 */
final class PlaylistSongArtistConsumer implements e.c.b_2 {
    private final PlaylistSongViewModel viewModel;

    private PlaylistSongArtistConsumer(PlaylistSongViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static e.c.b_2 create(PlaylistSongViewModel viewModel) {
        return new PlaylistSongArtistConsumer(viewModel);
    }

    @Override
    @LambdaForm$Hidden
    public void a(java.lang.Object artist) {
      viewModel._lambda$null$1((Artist)artist);
    }
}
