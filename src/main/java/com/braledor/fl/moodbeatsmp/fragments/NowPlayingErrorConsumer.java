/*
 * One shared, stateless RxJava error callback: each received value is cast to Throwable and passed
 * on to NowPlayingFragment.logNowPlayingError.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class NowPlayingErrorConsumer implements rx.functions.Action1 {
  private static final NowPlayingErrorConsumer INSTANCE = new NowPlayingErrorConsumer();

  private NowPlayingErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
      NowPlayingFragment.logNowPlayingError((Throwable) throwable);
  }

}
