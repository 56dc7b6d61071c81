/*
 * Feeds each emitted value, cast to Boolean, into MiniplayerViewModel.setPlaying; a value of
 * another type throws ClassCastException in call before the view model sees it.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

final class MiniplayerSetPlayingConsumer implements rx.functions.Action1 {
  private final MiniplayerViewModel viewModel;

  private MiniplayerSetPlayingConsumer(MiniplayerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    viewModel.setPlaying((Boolean) value);
  }

  public static rx.functions.Action1 create(MiniplayerViewModel viewModel) {
    return new MiniplayerSetPlayingConsumer(viewModel);
  }
}
