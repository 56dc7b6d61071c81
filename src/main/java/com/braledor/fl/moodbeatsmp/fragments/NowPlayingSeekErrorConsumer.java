/*
 * One shared, stateless RxJava error callback: each received value is cast to Throwable and passed
 * on to NowPlayingFragment.logSeekError.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class NowPlayingSeekErrorConsumer implements rx.functions.Action1 {
  private static final NowPlayingSeekErrorConsumer INSTANCE = new NowPlayingSeekErrorConsumer();

  private NowPlayingSeekErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
      NowPlayingFragment.logSeekError((Throwable) throwable);
  }

}
