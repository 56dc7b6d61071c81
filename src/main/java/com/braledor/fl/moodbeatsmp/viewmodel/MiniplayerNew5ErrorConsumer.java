package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static handleNew5Error.
 */
final class MiniplayerNew5ErrorConsumer implements e.c.b_2 {
  private static final MiniplayerNew5ErrorConsumer INSTANCE = new MiniplayerNew5ErrorConsumer();

  private MiniplayerNew5ErrorConsumer() {
  }

  @java.lang.Override
  public void a(java.lang.Object value) {
    MiniplayerViewModel.handleNew5Error((Throwable) value);
  }

  public static e.c.b_2 get() {
    return INSTANCE;
  }
}
