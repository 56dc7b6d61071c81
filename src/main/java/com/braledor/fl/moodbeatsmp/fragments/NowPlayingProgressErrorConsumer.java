/*
 * Single stateless RxJava error callback shared by all callers; each value is cast to Throwable
 * and forwarded to NowPlayingFragment.logProgressError.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class NowPlayingProgressErrorConsumer implements rx.functions.Action1 {
  private static final NowPlayingProgressErrorConsumer INSTANCE = new NowPlayingProgressErrorConsumer();

  private NowPlayingProgressErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
      NowPlayingFragment.logProgressError((Throwable) throwable);
  }

}
