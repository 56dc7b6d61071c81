/*
 * Wraps NowPlayingArtworkViewModel.handleSetPlayingError as an RxJava Action1, the error callback
 * of the play-state subscription in that view model's constructor.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable for the static handleSetPlayingError.
 */
final class NowPlayingArtworkSetPlayingErrorConsumer implements rx.functions.Action1 {
  private static final NowPlayingArtworkSetPlayingErrorConsumer INSTANCE = new NowPlayingArtworkSetPlayingErrorConsumer();

  private NowPlayingArtworkSetPlayingErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    // A value that is not a Throwable throws ClassCastException.
    NowPlayingArtworkViewModel.handleSetPlayingError((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
