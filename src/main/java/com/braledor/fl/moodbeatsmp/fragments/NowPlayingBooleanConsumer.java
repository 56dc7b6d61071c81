package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards a Boolean to updateBoolean for the captured fragment. Other types fail the cast.
 */
final class NowPlayingBooleanConsumer implements e.c.b_2 {
  private final NowPlayingFragment fragment;

  private NowPlayingBooleanConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static e.c.b_2 create(NowPlayingFragment fragment) {
    return new NowPlayingBooleanConsumer(fragment);
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object started) {
      NowPlayingFragment.updateBoolean(fragment, (Boolean) started);
  }

}
