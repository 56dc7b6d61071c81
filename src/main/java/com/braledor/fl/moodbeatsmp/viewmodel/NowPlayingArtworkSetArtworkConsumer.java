/*
 * Pushes each emitted Bitmap into NowPlayingArtworkViewModel.setArtwork. The cast accepts null and
 * throws ClassCastException for any other type, so a wrong upstream element type fails inside
 * call.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.graphics.Bitmap;

final class NowPlayingArtworkSetArtworkConsumer implements rx.functions.Action1 {
  private final NowPlayingArtworkViewModel viewModel;

  private NowPlayingArtworkSetArtworkConsumer(NowPlayingArtworkViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    viewModel.setArtwork((Bitmap) value);
  }

  public static rx.functions.Action1 create(NowPlayingArtworkViewModel viewModel) {
    return new NowPlayingArtworkSetArtworkConsumer(viewModel);
  }
}
