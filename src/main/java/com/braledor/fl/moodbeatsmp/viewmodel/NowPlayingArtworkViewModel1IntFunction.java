/*
 * Maps each emitted Integer through convert on the NowPlayingArtworkViewModel$1 instance given to
 * create and emits whatever convert returns; a non-Integer value throws ClassCastException before
 * convert runs.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

final class NowPlayingArtworkViewModel1IntFunction implements rx.functions.Func1 {
  private final NowPlayingArtworkViewModel$1 viewModel;

  private NowPlayingArtworkViewModel1IntFunction(NowPlayingArtworkViewModel$1 viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public java.lang.Object call(java.lang.Object value) {
    return viewModel.convert((Integer) value);
  }

  public static rx.functions.Func1 create(NowPlayingArtworkViewModel$1 viewModel) {
    return new NowPlayingArtworkViewModel1IntFunction(viewModel);
  }
}
