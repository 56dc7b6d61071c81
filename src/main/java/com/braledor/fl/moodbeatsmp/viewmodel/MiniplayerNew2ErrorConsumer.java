package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static handleNew2Error.
 */
final class MiniplayerNew2ErrorConsumer implements rx.functions.Action1 {
  private static final MiniplayerNew2ErrorConsumer INSTANCE = new MiniplayerNew2ErrorConsumer();

  private MiniplayerNew2ErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    MiniplayerViewModel.handleNew2Error((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
