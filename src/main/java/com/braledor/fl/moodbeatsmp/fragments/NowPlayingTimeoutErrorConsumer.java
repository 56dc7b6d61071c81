/*
 * Single stateless RxJava error callback shared by all callers; each value is cast to Throwable
 * and forwarded to NowPlayingFragment.logTimeout.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class NowPlayingTimeoutErrorConsumer implements rx.functions.Action1 {
  private static final NowPlayingTimeoutErrorConsumer INSTANCE = new NowPlayingTimeoutErrorConsumer();

  private NowPlayingTimeoutErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
      NowPlayingFragment.logTimeout((Throwable) throwable);
  }

}
