package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static handleNew5Error.
 */
final class MiniplayerNew5ErrorConsumer implements rx.functions.Action1 {
  private static final MiniplayerNew5ErrorConsumer INSTANCE = new MiniplayerNew5ErrorConsumer();

  private MiniplayerNew5ErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    MiniplayerViewModel.handleNew5Error((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
