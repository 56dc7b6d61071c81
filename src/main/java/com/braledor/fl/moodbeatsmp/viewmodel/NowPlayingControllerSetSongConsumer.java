/*
 * Hands each emitted ArtworkPalette to handleSetSong on the NowPlayingControllerViewModel bound at
 * create; the cast lets null through and throws ClassCastException for any other type of value.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.ArtworkPalette;

final class NowPlayingControllerSetSongConsumer implements rx.functions.Action1 {
  private final NowPlayingControllerViewModel viewModel;

  private NowPlayingControllerSetSongConsumer(NowPlayingControllerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    viewModel.handleSetSong((ArtworkPalette) value);
  }

  public static rx.functions.Action1 create(NowPlayingControllerViewModel viewModel) {
    return new NowPlayingControllerSetSongConsumer(viewModel);
  }
}
