package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * The position is fixed at creation, and every duration is mapped against that same value.
 */
final class NowPlayingPositionMapper implements e.c.e_2 {
  private final long position;

  private NowPlayingPositionMapper(long position) {
      this.position = position;
  }

  public static e.c.e_2 create(long position) {
    return new NowPlayingPositionMapper(position);
  }

  @Override
  @LambdaForm$Hidden
  public Object a(Object duration) {
      return NowPlayingFragment.mapPosition(position, (Long) duration);
  }

}
