package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; errors go to the static handleError of NowPlayingArtworkViewModel$1.
 */
final class NowPlayingArtworkViewModel1ErrorConsumer implements e.c.b_2 {
  private static final NowPlayingArtworkViewModel1ErrorConsumer INSTANCE = new NowPlayingArtworkViewModel1ErrorConsumer();

  private NowPlayingArtworkViewModel1ErrorConsumer() {
  }

  @java.lang.Override
  public void a(java.lang.Object value) {
    NowPlayingArtworkViewModel$1.handleError((Throwable) value);
  }

  public static e.c.b_2 get() {
    return INSTANCE;
  }
}
