/*
 * One shared, stateless RxJava error callback: each received value is cast to Throwable and passed
 * on to NowPlayingFragment.logQueueError.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class NowPlayingQueueErrorConsumer implements rx.functions.Action1 {
  private static final NowPlayingQueueErrorConsumer INSTANCE = new NowPlayingQueueErrorConsumer();

  private NowPlayingQueueErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
      NowPlayingFragment.logQueueError((Throwable) throwable);
  }

}
