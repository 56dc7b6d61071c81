package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static handleNew0Error.
 */
final class NowPlayingArtworkNew0ErrorConsumer implements rx.functions.Action1 {
  private static final NowPlayingArtworkNew0ErrorConsumer INSTANCE = new NowPlayingArtworkNew0ErrorConsumer();

  private NowPlayingArtworkNew0ErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    NowPlayingArtworkViewModel.handleNew0Error((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
