package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Only one shared instance exists because nothing is captured. The error is forwarded to
 * logSeekError.
 */
final class NowPlayingSeekErrorConsumer implements e.c.b_2 {
  private static final NowPlayingSeekErrorConsumer INSTANCE = new NowPlayingSeekErrorConsumer();

  private NowPlayingSeekErrorConsumer() {
  }

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object throwable) {
      NowPlayingFragment.logSeekError((Throwable) throwable);
  }

}
