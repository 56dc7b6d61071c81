package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Only one shared instance exists because nothing is captured. Errors go to logPlayerError.
 */
final class NowPlayingPlayerErrorConsumer implements e.c.b_2 {
  private static final NowPlayingPlayerErrorConsumer INSTANCE = new NowPlayingPlayerErrorConsumer();

  private NowPlayingPlayerErrorConsumer() {
  }

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object throwable) {
      NowPlayingFragment.logPlayerError((Throwable) throwable);
  }

}
