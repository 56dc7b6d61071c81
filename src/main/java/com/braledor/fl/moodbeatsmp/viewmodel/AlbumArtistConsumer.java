package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Artist;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Keeps the album view model reachable for as long as this consumer is held.
 */
final class AlbumArtistConsumer implements e.c.b_2 {
  private final AlbumViewModel viewModel;

  private AlbumArtistConsumer(AlbumViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static e.c.b_2 create(AlbumViewModel viewModel) {
    return new AlbumArtistConsumer(viewModel);
  }

  @java.lang.Override
  @LambdaForm$Hidden
  public void a(Object o) {
    // An argument that is not an Artist fails with ClassCastException.
    viewModel._lambda$null$4((Artist) o);
  }
}
