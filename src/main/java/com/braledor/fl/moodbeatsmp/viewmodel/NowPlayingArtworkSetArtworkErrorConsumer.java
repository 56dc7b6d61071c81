/*
 * Wraps NowPlayingArtworkViewModel.handleSetArtworkError as an RxJava Action1, the error callback
 * of the artwork subscription in that view model's constructor.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static handleSetArtworkError.
 */
final class NowPlayingArtworkSetArtworkErrorConsumer implements rx.functions.Action1 {
  private static final NowPlayingArtworkSetArtworkErrorConsumer INSTANCE = new NowPlayingArtworkSetArtworkErrorConsumer();

  private NowPlayingArtworkSetArtworkErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    // A value that is not a Throwable throws ClassCastException.
    NowPlayingArtworkViewModel.handleSetArtworkError((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
