/*
 * Single stateless RxJava error callback shared by all callers; each value is cast to Throwable
 * and forwarded to NowPlayingFragment.logPlaybackError.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class NowPlayingPlaybackErrorConsumer implements rx.functions.Action1 {
  private static final NowPlayingPlaybackErrorConsumer INSTANCE = new NowPlayingPlaybackErrorConsumer();

  private NowPlayingPlaybackErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
      NowPlayingFragment.logPlaybackError((Throwable) throwable);
  }

}
