/*
 * RxJava mapping function that captures a position fixed at creation; each input, cast to Long,
 * goes with that position to NowPlayingFragment.mapPosition, and its result is returned.
 */
package com.braledor.fl.moodbeatsmp.fragments;


final class NowPlayingPositionMapper implements rx.functions.Func1 {
  private final long position;

  private NowPlayingPositionMapper(long position) {
      this.position = position;
  }

  public static rx.functions.Func1 create(long position) {
    return new NowPlayingPositionMapper(position);
  }

  @Override
  public Object call(Object duration) {
      return NowPlayingFragment.mapPosition(position, (Long) duration);
  }

}
