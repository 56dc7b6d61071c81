/*
 * Wraps MiniplayerViewModel.handleProgressError as an RxJava Action1, used as the error callback
 * of the miniplayer's current-position subscription.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static handleProgressError.
 */
final class MiniplayerProgressErrorConsumer implements rx.functions.Action1 {
  private static final MiniplayerProgressErrorConsumer INSTANCE = new MiniplayerProgressErrorConsumer();

  private MiniplayerProgressErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    // A value that is not a Throwable throws ClassCastException.
    MiniplayerViewModel.handleProgressError((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
