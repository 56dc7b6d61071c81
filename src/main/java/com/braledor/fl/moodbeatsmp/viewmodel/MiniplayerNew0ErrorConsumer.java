package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static handleNew0Error.
 */
final class MiniplayerNew0ErrorConsumer implements rx.functions.Action1 {
  private static final MiniplayerNew0ErrorConsumer INSTANCE = new MiniplayerNew0ErrorConsumer();

  private MiniplayerNew0ErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    MiniplayerViewModel.handleNew0Error((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
