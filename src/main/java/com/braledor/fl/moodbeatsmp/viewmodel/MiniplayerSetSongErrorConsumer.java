/*
 * Routes an RxJava error to the static MiniplayerViewModel.handleSetSongError; because it holds no
 * view model, the one instance from get serves every subscriber.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

final class MiniplayerSetSongErrorConsumer implements rx.functions.Action1 {
  private static final MiniplayerSetSongErrorConsumer INSTANCE = new MiniplayerSetSongErrorConsumer();

  private MiniplayerSetSongErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    MiniplayerViewModel.handleSetSongError((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
