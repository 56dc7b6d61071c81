/*
 * Delivers each emitted ArtworkPalette to MiniplayerViewModel.handleSetSong. Unlike the error
 * consumer, it keeps a view model reference, so create builds a new instance for each view model.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.ArtworkPalette;

final class MiniplayerSetSongResultConsumer implements rx.functions.Action1 {
  private final MiniplayerViewModel viewModel;

  private MiniplayerSetSongResultConsumer(MiniplayerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    viewModel.handleSetSong((ArtworkPalette) value);
  }

  public static rx.functions.Action1 create(MiniplayerViewModel viewModel) {
    return new MiniplayerSetSongResultConsumer(viewModel);
  }
}
