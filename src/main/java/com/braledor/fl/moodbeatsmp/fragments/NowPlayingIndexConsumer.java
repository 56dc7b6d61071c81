package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards an Integer to setIndex. Any other type throws ClassCastException.
 */
final class NowPlayingIndexConsumer implements e.c.b_2 {
  private final NowPlayingFragment fragment;

  private NowPlayingIndexConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static e.c.b_2 create(NowPlayingFragment fragment) {
    return new NowPlayingIndexConsumer(fragment);
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object index) {
      fragment.setIndex((Integer) index);
  }

}
