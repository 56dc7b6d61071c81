package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static handleNew1Error.
 */
final class MiniplayerNew1ErrorConsumer implements rx.functions.Action1 {
  private static final MiniplayerNew1ErrorConsumer INSTANCE = new MiniplayerNew1ErrorConsumer();

  private MiniplayerNew1ErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    MiniplayerViewModel.handleNew1Error((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
