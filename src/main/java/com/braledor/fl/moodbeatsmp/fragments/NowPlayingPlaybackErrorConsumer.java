package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Captures nothing, so one instance is shared. A non-Throwable argument throws ClassCastException.
 */
final class NowPlayingPlaybackErrorConsumer implements e.c.b_2 {
  private static final NowPlayingPlaybackErrorConsumer INSTANCE = new NowPlayingPlaybackErrorConsumer();

  private NowPlayingPlaybackErrorConsumer() {
  }

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object throwable) {
      NowPlayingFragment.logPlaybackError((Throwable) throwable);
  }

}
