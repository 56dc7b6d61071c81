package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Holds no state, so one instance is shared. A non-Throwable argument throws ClassCastException.
 */
final class NowPlayingFailureConsumer implements e.c.b_2 {
  private static final NowPlayingFailureConsumer INSTANCE = new NowPlayingFailureConsumer();

  private NowPlayingFailureConsumer() {
  }

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object throwable) {
      NowPlayingFragment.logFailure((Throwable) throwable);
  }

}
