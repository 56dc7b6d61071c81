package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static handleNew3Error.
 */
final class MiniplayerNew3ErrorConsumer implements rx.functions.Action1 {
  private static final MiniplayerNew3ErrorConsumer INSTANCE = new MiniplayerNew3ErrorConsumer();

  private MiniplayerNew3ErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    MiniplayerViewModel.handleNew3Error((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
