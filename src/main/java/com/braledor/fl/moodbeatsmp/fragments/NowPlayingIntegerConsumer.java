package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards an Integer to updateInteger. A Long or any other type throws ClassCastException here.
 */
final class NowPlayingIntegerConsumer implements e.c.b_2 {
  private final NowPlayingFragment fragment;

  private NowPlayingIntegerConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static e.c.b_2 create(NowPlayingFragment fragment) {
    return new NowPlayingIntegerConsumer(fragment);
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object count) {
      NowPlayingFragment.updateInteger(fragment, (Integer) count);
  }

}
