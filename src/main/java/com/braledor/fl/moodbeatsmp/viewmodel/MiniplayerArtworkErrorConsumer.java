/*
 * Wraps MiniplayerViewModel.handleArtworkError as an RxJava Action1, used as the error callback of
 * the miniplayer's artwork subscription.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static handleArtworkError.
 */
final class MiniplayerArtworkErrorConsumer implements rx.functions.Action1 {
  private static final MiniplayerArtworkErrorConsumer INSTANCE = new MiniplayerArtworkErrorConsumer();

  private MiniplayerArtworkErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    // A value that is not a Throwable throws ClassCastException.
    MiniplayerViewModel.handleArtworkError((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
