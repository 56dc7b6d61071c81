/*
 * Rx Action1 bound to one SongViewModel; it casts each emitted item to Artist and calls openArtist
 * with it.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Artist;


final class SongArtistConsumer implements rx.functions.Action1 {
  private final SongViewModel viewModel;

  private SongArtistConsumer(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static rx.functions.Action1 create(SongViewModel viewModel) {
    return new SongArtistConsumer(viewModel);
  }

  @java.lang.Override
  public void call(Object o) {
    viewModel.openArtist((Artist) o);
  }
}
