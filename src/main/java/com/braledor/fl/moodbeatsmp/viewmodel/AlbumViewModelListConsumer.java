/*
 * Adapts an RxJava Action1 callback to AlbumViewModel.onAlbumsLoaded, casting each emitted value
 * to a raw List; instances come only from create.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import java.util.List;

final class AlbumViewModelListConsumer implements rx.functions.Action1 {
  private final AlbumViewModel viewModel;

  private AlbumViewModelListConsumer(AlbumViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    // A value that is not a List throws ClassCastException here, before onAlbumsLoaded runs.
    viewModel.onAlbumsLoaded((List) value);
  }

  public static rx.functions.Action1 create(AlbumViewModel viewModel) {
    return new AlbumViewModelListConsumer(viewModel);
  }
}
