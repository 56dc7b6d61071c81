package com.braledor.fl.moodbeatsmp.viewmodel;

import java.util.List;

final class AlbumViewModelListConsumer implements e.c.b_2 {
  private final AlbumViewModel viewModel;

  private AlbumViewModelListConsumer(AlbumViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void a(java.lang.Object value) {
    // The value must be a List or null; other types throw ClassCastException. Elements are not
    // checked.
    viewModel.onAlbumsLoaded((List) value);
  }

  public static e.c.b_2 create(AlbumViewModel viewModel) {
    return new AlbumViewModelListConsumer(viewModel);
  }
}
