package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards a Boolean to setFlag. The cast rejects any other type with ClassCastException.
 */
final class NowPlayingFlagConsumer implements e.c.b_2 {
  private final NowPlayingFragment fragment;

  private NowPlayingFlagConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static e.c.b_2 create(NowPlayingFragment fragment) {
    return new NowPlayingFlagConsumer(fragment);
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object flag) {
      NowPlayingFragment.setFlag(fragment, (Boolean) flag);
  }

}
