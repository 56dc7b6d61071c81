/*
 * Single stateless RxJava error callback shared by all callers; each value is cast to Throwable
 * and forwarded to NowPlayingFragment.logPlayerError.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class NowPlayingPlayerErrorConsumer implements rx.functions.Action1 {
  private static final NowPlayingPlayerErrorConsumer INSTANCE = new NowPlayingPlayerErrorConsumer();

  private NowPlayingPlayerErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
      NowPlayingFragment.logPlayerError((Throwable) throwable);
  }

}
