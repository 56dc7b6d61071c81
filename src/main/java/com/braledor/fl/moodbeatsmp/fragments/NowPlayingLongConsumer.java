package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards a Long to updateLong. An Integer here fails the cast rather than widening.
 */
final class NowPlayingLongConsumer implements e.c.b_2 {
  private final NowPlayingFragment fragment;

  private NowPlayingLongConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static e.c.b_2 create(NowPlayingFragment fragment) {
    return new NowPlayingLongConsumer(fragment);
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object count) {
      NowPlayingFragment.updateLong(fragment, (Long) count);
  }

}
