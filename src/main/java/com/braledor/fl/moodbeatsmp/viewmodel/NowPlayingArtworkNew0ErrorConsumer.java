package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static handleNew0Error.
 */
final class NowPlayingArtworkNew0ErrorConsumer implements e.c.b_2 {
  private static final NowPlayingArtworkNew0ErrorConsumer INSTANCE = new NowPlayingArtworkNew0ErrorConsumer();

  private NowPlayingArtworkNew0ErrorConsumer() {
  }

  @java.lang.Override
  public void a(java.lang.Object value) {
    NowPlayingArtworkViewModel.handleNew0Error((Throwable) value);
  }

  public static e.c.b_2 get() {
    return INSTANCE;
  }
}
