/*
 * Bound to one fragment, this consumer sets each emitted Integer as the progress bar's position.
 * NowPlayingFragment subscribes it to the player's current position only when a progress bar
 * exists.
 */
package com.braledor.fl.moodbeatsmp.fragments;


/**
 * Forwards an Integer to updatePosition. A Long or any other type throws ClassCastException here.
 */
final class NowPlayingPositionConsumer implements rx.functions.Action1 {
  private final NowPlayingFragment fragment;

  private NowPlayingPositionConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static rx.functions.Action1 create(NowPlayingFragment fragment) {
    return new NowPlayingPositionConsumer(fragment);
  }

  @Override
  public void call(Object count) {
      NowPlayingFragment.updatePosition(fragment, (Integer) count);
  }

}
