/*
 * Rx Action1 that casts each emitted item to Album and passes it to openAlbum on the SongViewModel
 * it was created with.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Album;


final class SongAlbumConsumer implements rx.functions.Action1 {
  private final SongViewModel viewModel;

  private SongAlbumConsumer(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static rx.functions.Action1 create(SongViewModel viewModel) {
    return new SongAlbumConsumer(viewModel);
  }

  @java.lang.Override
  public void call(Object o) {
    viewModel.openAlbum((Album) o);
  }
}
