/*
 * Wraps MiniplayerViewModel.handlePlayingError as an RxJava Action1, used as the error callback of
 * the miniplayer's play-state subscription.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static handlePlayingError.
 */
final class MiniplayerPlayingErrorConsumer implements rx.functions.Action1 {
  private static final MiniplayerPlayingErrorConsumer INSTANCE = new MiniplayerPlayingErrorConsumer();

  private MiniplayerPlayingErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    // A value that is not a Throwable throws ClassCastException.
    MiniplayerViewModel.handlePlayingError((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
