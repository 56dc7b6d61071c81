/*
 * Forwards each emitted Song to MiniplayerViewModel.setSong as an RxJava Action1.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Song;

final class MiniplayerSetSongConsumer implements rx.functions.Action1 {
  private final MiniplayerViewModel viewModel;

  private MiniplayerSetSongConsumer(MiniplayerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    // The cast throws ClassCastException for anything but a Song, while a null value passes
    // through to setSong as is.
    viewModel.setSong((Song) value);
  }

  public static rx.functions.Action1 create(MiniplayerViewModel viewModel) {
    return new MiniplayerSetSongConsumer(viewModel);
  }
}
