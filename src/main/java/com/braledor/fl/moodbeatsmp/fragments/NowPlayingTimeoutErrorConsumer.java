package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Holds no state, so one instance is shared. The error is passed to logTimeout.
 */
final class NowPlayingTimeoutErrorConsumer implements e.c.b_2 {
  private static final NowPlayingTimeoutErrorConsumer INSTANCE = new NowPlayingTimeoutErrorConsumer();

  private NowPlayingTimeoutErrorConsumer() {
  }

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object throwable) {
      NowPlayingFragment.logTimeout((Throwable) throwable);
  }

}
