package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Artist;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes each received value to the view model's navigate-to-artist step. The value must be an
 * Artist, or the cast throws ClassCastException.
 */
final class QueueSongArtistConsumer implements e.c.b_2 {
    private final com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel;

    private QueueSongArtistConsumer(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static e.c.b_2 create(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel) {
        return new QueueSongArtistConsumer(viewModel);
    }

    @Override
    @LambdaForm$Hidden
    public void a(java.lang.Object artist) {
      viewModel._lambda$navigateToArtist$5((Artist)artist);
    }
}
