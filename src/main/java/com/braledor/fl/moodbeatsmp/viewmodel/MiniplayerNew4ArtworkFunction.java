package com.braledor.fl.moodbeatsmp.viewmodel;

import android.graphics.Bitmap;

final class MiniplayerNew4ArtworkFunction implements e.c.e_2 {
  private final MiniplayerViewModel viewModel;

  private MiniplayerNew4ArtworkFunction(MiniplayerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public java.lang.Object a(java.lang.Object value) {
    // Returns the handleNew4Artwork result for the Bitmap; a non-Bitmap value throws
    // ClassCastException.
    return viewModel.handleNew4Artwork((Bitmap) value);
  }

  public static e.c.e_2 create(MiniplayerViewModel viewModel) {
    return new MiniplayerNew4ArtworkFunction(viewModel);
  }
}
