/*
 * Wraps MiniplayerViewModel.handleDurationError as an RxJava Action1, used as the error callback
 * of the miniplayer's duration subscription.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static handleDurationError.
 */
final class MiniplayerDurationErrorConsumer implements rx.functions.Action1 {
  private static final MiniplayerDurationErrorConsumer INSTANCE = new MiniplayerDurationErrorConsumer();

  private MiniplayerDurationErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    // A value that is not a Throwable throws ClassCastException.
    MiniplayerViewModel.handleDurationError((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
