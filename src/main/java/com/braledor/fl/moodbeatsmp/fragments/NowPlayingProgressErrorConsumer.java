package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Holds no captured state, so one instance is shared. Errors are passed to logProgressError.
 */
final class NowPlayingProgressErrorConsumer implements e.c.b_2 {
  private static final NowPlayingProgressErrorConsumer INSTANCE = new NowPlayingProgressErrorConsumer();

  private NowPlayingProgressErrorConsumer() {
  }

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object throwable) {
      NowPlayingFragment.logProgressError((Throwable) throwable);
  }

}
