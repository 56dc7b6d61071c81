package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards a value to setTitle. Anything other than a String, null aside, throws
 * ClassCastException.
 */
final class NowPlayingTitleConsumer implements e.c.b_2 {
  private final NowPlayingFragment fragment;

  private NowPlayingTitleConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static e.c.b_2 create(NowPlayingFragment fragment) {
    return new NowPlayingTitleConsumer(fragment);
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object title) {
      NowPlayingFragment.setTitle(fragment, (String) title);
  }

}
