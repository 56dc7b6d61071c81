package com.braledor.fl.moodbeatsmp.viewmodel;

import android.graphics.Bitmap;

final class NowPlayingArtworkSetArtworkConsumer implements e.c.b_2 {
  private final NowPlayingArtworkViewModel viewModel;

  private NowPlayingArtworkSetArtworkConsumer(NowPlayingArtworkViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void a(java.lang.Object value) {
    // Casts the value to Bitmap for setArtwork; null passes the cast, other types throw
    // ClassCastException.
    viewModel.setArtwork((Bitmap) value);
  }

  public static e.c.b_2 create(NowPlayingArtworkViewModel viewModel) {
    return new NowPlayingArtworkSetArtworkConsumer(viewModel);
  }
}
