/*
 * Sends each RxJava error to the static NowPlayingControllerViewModel.handleSetSongError; since no
 * view model is held, all callers share the instance returned by get.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

final class NowPlayingControllerSetSongErrorConsumer implements rx.functions.Action1 {
  private static final NowPlayingControllerSetSongErrorConsumer INSTANCE = new NowPlayingControllerSetSongErrorConsumer();

  private NowPlayingControllerSetSongErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    NowPlayingControllerViewModel.handleSetSongError((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
