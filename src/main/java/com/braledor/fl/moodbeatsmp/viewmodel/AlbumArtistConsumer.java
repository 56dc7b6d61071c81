/*
 * Adapts an Rx Action1 callback to AlbumViewModel by casting each emitted item to Artist and
 * passing it to openArtist on the held view model.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Artist;


final class AlbumArtistConsumer implements rx.functions.Action1 {
  private final AlbumViewModel viewModel;

  private AlbumArtistConsumer(AlbumViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static rx.functions.Action1 create(AlbumViewModel viewModel) {
    return new AlbumArtistConsumer(viewModel);
  }

  @java.lang.Override
  public void call(Object o) {
    viewModel.openArtist((Artist) o);
  }
}
