package com.braledor.fl.moodbeatsmp.viewmodel;

final class MiniplayerSetPlayingConsumer implements e.c.b_2 {
  private final MiniplayerViewModel viewModel;

  private MiniplayerSetPlayingConsumer(MiniplayerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void a(java.lang.Object value) {
    // Casts the value to Boolean before setPlaying; any other type throws ClassCastException.
    viewModel.setPlaying((Boolean) value);
  }

  public static e.c.b_2 create(MiniplayerViewModel viewModel) {
    return new MiniplayerSetPlayingConsumer(viewModel);
  }
}
