package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Captures nothing, so one instance is shared. The error is forwarded to logQueueError.
 */
final class NowPlayingQueueErrorConsumer implements e.c.b_2 {
  private static final NowPlayingQueueErrorConsumer INSTANCE = new NowPlayingQueueErrorConsumer();

  private NowPlayingQueueErrorConsumer() {
  }

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object throwable) {
      NowPlayingFragment.logQueueError((Throwable) throwable);
  }

}
