package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.ArtworkPalette;

final class NowPlayingControllerSetSongConsumer implements e.c.b_2 {
  private final NowPlayingControllerViewModel viewModel;

  private NowPlayingControllerSetSongConsumer(NowPlayingControllerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void a(java.lang.Object value) {
    // The value is an ArtworkPalette, not a Song; other types throw ClassCastException, while null
    // passes the cast.
    viewModel.handleSetSong((ArtworkPalette) value);
  }

  public static e.c.b_2 create(NowPlayingControllerViewModel viewModel) {
    return new NowPlayingControllerSetSongConsumer(viewModel);
  }
}
