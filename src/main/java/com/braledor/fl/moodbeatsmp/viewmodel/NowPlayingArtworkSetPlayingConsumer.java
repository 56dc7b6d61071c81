/*
 * Passes each emitted value, cast to Boolean, to NowPlayingArtworkViewModel.setPlaying; create
 * makes a new consumer bound to one view model, which it holds for its whole lifetime.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

final class NowPlayingArtworkSetPlayingConsumer implements rx.functions.Action1 {
  private final NowPlayingArtworkViewModel viewModel;

  private NowPlayingArtworkSetPlayingConsumer(NowPlayingArtworkViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    viewModel.setPlaying((Boolean) value);
  }

  public static rx.functions.Action1 create(NowPlayingArtworkViewModel viewModel) {
    return new NowPlayingArtworkSetPlayingConsumer(viewModel);
  }
}
