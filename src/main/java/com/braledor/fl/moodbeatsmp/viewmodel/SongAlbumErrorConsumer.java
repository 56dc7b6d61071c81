/*
 * Single shared Action1 with no state; it casts the received error to Throwable and forwards it to
 * the static SongViewModel.logFindAlbumError.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class SongAlbumErrorConsumer implements rx.functions.Action1 {
  private static final SongAlbumErrorConsumer INSTANCE = new SongAlbumErrorConsumer();

  private SongAlbumErrorConsumer() {}

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  public void call(Object o) {
    SongViewModel.logFindAlbumError((Throwable) o);
  }
}
