package com.braledor.fl.moodbeatsmp.fragments;


/**
 * Forwards a Long to updateLong. An Integer here fails the cast rather than widening.
 */
final class NowPlayingLongConsumer implements rx.functions.Action1 {
  private final NowPlayingFragment fragment;

  private NowPlayingLongConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static rx.functions.Action1 create(NowPlayingFragment fragment) {
    return new NowPlayingLongConsumer(fragment);
  }

  @Override
  public void call(Object count) {
      NowPlayingFragment.updateLong(fragment, (Long) count);
  }

}
