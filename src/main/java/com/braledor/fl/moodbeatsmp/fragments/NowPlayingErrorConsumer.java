package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Captures nothing, so one shared instance serves every caller. The argument is cast to Throwable.
 */
final class NowPlayingErrorConsumer implements e.c.b_2 {
  private static final NowPlayingErrorConsumer INSTANCE = new NowPlayingErrorConsumer();

  private NowPlayingErrorConsumer() {
  }

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object throwable) {
      NowPlayingFragment.logNowPlayingError((Throwable) throwable);
  }

}
