/*
 * Action1 that casts each emitted item to byte[] and hands it, together with the held
 * SongViewModel, to the static SongViewModel.setImage.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class SongBytesConsumer implements rx.functions.Action1 {
  private final SongViewModel viewModel;

  private SongBytesConsumer(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static rx.functions.Action1 create(SongViewModel viewModel) {
    return new SongBytesConsumer(viewModel);
  }

  @java.lang.Override
  public void call(Object o) {
    SongViewModel.setImage(viewModel, (byte[]) o);
  }
}
