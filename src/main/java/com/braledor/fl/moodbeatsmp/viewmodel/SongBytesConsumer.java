package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Keeps the song view model reachable for as long as this consumer is held.
 */
final class SongBytesConsumer implements e.c.b_2 {
  private final SongViewModel viewModel;

  private SongBytesConsumer(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static e.c.b_2 create(SongViewModel viewModel) {
    return new SongBytesConsumer(viewModel);
  }

  @java.lang.Override
  @LambdaForm$Hidden
  public void a(Object o) {
    // Calls the static accessor and passes the captured view model as the first argument.
    SongViewModel.access$lambda$0(viewModel, (byte[]) o);
  }
}
