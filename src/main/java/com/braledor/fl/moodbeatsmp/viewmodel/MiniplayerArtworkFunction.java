/*
 * Wraps MiniplayerViewModel.handleArtwork as an RxJava Func1 for the artwork stream's map step, so
 * each emitted bitmap is stored in the view model and passed on unchanged.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.graphics.Bitmap;

final class MiniplayerArtworkFunction implements rx.functions.Func1 {
  private final MiniplayerViewModel viewModel;

  private MiniplayerArtworkFunction(MiniplayerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public java.lang.Object call(java.lang.Object value) {
    // Returns the handleArtwork result for the Bitmap; a non-Bitmap value throws
    // ClassCastException.
    return viewModel.handleArtwork((Bitmap) value);
  }

  public static rx.functions.Func1 create(MiniplayerViewModel viewModel) {
    return new MiniplayerArtworkFunction(viewModel);
  }
}
