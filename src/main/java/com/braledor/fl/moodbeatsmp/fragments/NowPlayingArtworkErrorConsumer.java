/*
 * Single shared RxJava error callback with no state; it casts each value to Throwable and forwards
 * it to NowPlayingFragment.logArtworkError for handling.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class NowPlayingArtworkErrorConsumer implements rx.functions.Action1 {
  private static final NowPlayingArtworkErrorConsumer INSTANCE = new NowPlayingArtworkErrorConsumer();

  private NowPlayingArtworkErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
      NowPlayingFragment.logArtworkError((Throwable) throwable);
  }

}
