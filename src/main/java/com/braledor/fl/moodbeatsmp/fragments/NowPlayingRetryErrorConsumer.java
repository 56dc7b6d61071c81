/*
 * One shared, stateless RxJava error callback: each received value is cast to Throwable and passed
 * on to NowPlayingFragment.logRetryError.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class NowPlayingRetryErrorConsumer implements rx.functions.Action1 {
  private static final NowPlayingRetryErrorConsumer INSTANCE = new NowPlayingRetryErrorConsumer();

  private NowPlayingRetryErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
      NowPlayingFragment.logRetryError((Throwable) throwable);
  }

}
