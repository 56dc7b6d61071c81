/*
 * One shared, stateless RxJava error callback: each received value is cast to Throwable and passed
 * on to NowPlayingFragment.logFailure.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class NowPlayingFailureConsumer implements rx.functions.Action1 {
  private static final NowPlayingFailureConsumer INSTANCE = new NowPlayingFailureConsumer();

  private NowPlayingFailureConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
      NowPlayingFragment.logFailure((Throwable) throwable);
  }

}
