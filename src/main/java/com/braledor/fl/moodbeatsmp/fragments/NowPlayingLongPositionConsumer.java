/*
 * Bound to one fragment, this consumer sends each emitted position to updateLongPosition, which
 * narrows it to int for the progress bar.
 */
package com.braledor.fl.moodbeatsmp.fragments;


/**
 * Forwards a Long to updateLongPosition. An Integer here fails the cast rather than widening.
 */
final class NowPlayingLongPositionConsumer implements rx.functions.Action1 {
  private final NowPlayingFragment fragment;

  private NowPlayingLongPositionConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  /**
   * Each call returns a new instance holding the given fragment.
   */
  public static rx.functions.Action1 create(NowPlayingFragment fragment) {
    return new NowPlayingLongPositionConsumer(fragment);
  }

  @Override
  public void call(Object count) {
      NowPlayingFragment.updateLongPosition(fragment, (Long) count);
  }

}
