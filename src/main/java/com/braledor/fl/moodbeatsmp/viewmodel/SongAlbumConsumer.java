package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Album;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Keeps the song view model reachable for as long as this consumer is held.
 */
final class SongAlbumConsumer implements e.c.b_2 {
  private final SongViewModel viewModel;

  private SongAlbumConsumer(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static e.c.b_2 create(SongViewModel viewModel) {
    return new SongAlbumConsumer(viewModel);
  }

  @java.lang.Override
  @LambdaForm$Hidden
  public void a(Object o) {
    // An argument that is not an Album fails with ClassCastException.
    viewModel._lambda$null$7((Album) o);
  }
}
