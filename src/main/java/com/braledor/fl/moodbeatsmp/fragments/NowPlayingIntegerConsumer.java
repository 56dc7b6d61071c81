package com.braledor.fl.moodbeatsmp.fragments;


/**
 * Forwards an Integer to updateInteger. A Long or any other type throws ClassCastException here.
 */
final class NowPlayingIntegerConsumer implements rx.functions.Action1 {
  private final NowPlayingFragment fragment;

  private NowPlayingIntegerConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static rx.functions.Action1 create(NowPlayingFragment fragment) {
    return new NowPlayingIntegerConsumer(fragment);
  }

  @Override
  public void call(Object count) {
      NowPlayingFragment.updateInteger(fragment, (Integer) count);
  }

}
