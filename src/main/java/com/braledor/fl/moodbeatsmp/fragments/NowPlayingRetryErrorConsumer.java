package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Holds no state, so one instance serves every caller. Errors go to logRetryError.
 */
final class NowPlayingRetryErrorConsumer implements e.c.b_2 {
  private static final NowPlayingRetryErrorConsumer INSTANCE = new NowPlayingRetryErrorConsumer();

  private NowPlayingRetryErrorConsumer() {
  }

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object throwable) {
      NowPlayingFragment.logRetryError((Throwable) throwable);
  }

}
