package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Holds no state, so a single instance is shared. Errors go to logArtworkError.
 */
final class NowPlayingArtworkErrorConsumer implements e.c.b_2 {
  private static final NowPlayingArtworkErrorConsumer INSTANCE = new NowPlayingArtworkErrorConsumer();

  private NowPlayingArtworkErrorConsumer() {
  }

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object throwable) {
      NowPlayingFragment.logArtworkError((Throwable) throwable);
  }

}
