package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static handleNew1Error.
 */
final class NowPlayingArtworkNew1ErrorConsumer implements rx.functions.Action1 {
  private static final NowPlayingArtworkNew1ErrorConsumer INSTANCE = new NowPlayingArtworkNew1ErrorConsumer();

  private NowPlayingArtworkNew1ErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    NowPlayingArtworkViewModel.handleNew1Error((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
