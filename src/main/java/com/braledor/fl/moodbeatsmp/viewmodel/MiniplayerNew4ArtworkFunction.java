package com.braledor.fl.moodbeatsmp.viewmodel;

import android.graphics.Bitmap;

final class MiniplayerNew4ArtworkFunction implements rx.functions.Func1 {
  private final MiniplayerViewModel viewModel;

  private MiniplayerNew4ArtworkFunction(MiniplayerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public java.lang.Object call(java.lang.Object value) {
    // Returns the handleNew4Artwork result for the Bitmap; a non-Bitmap value throws
    // ClassCastException.
    return viewModel.handleNew4Artwork((Bitmap) value);
  }

  public static rx.functions.Func1 create(MiniplayerViewModel viewModel) {
    return new MiniplayerNew4ArtworkFunction(viewModel);
  }
}
