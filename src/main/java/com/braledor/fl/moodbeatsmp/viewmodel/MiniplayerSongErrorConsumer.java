/*
 * Wraps MiniplayerViewModel.handleSongError as an RxJava Action1, used as the error callback of
 * the miniplayer's now-playing subscription.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static handleSongError.
 */
final class MiniplayerSongErrorConsumer implements rx.functions.Action1 {
  private static final MiniplayerSongErrorConsumer INSTANCE = new MiniplayerSongErrorConsumer();

  private MiniplayerSongErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    // A value that is not a Throwable throws ClassCastException.
    MiniplayerViewModel.handleSongError((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
