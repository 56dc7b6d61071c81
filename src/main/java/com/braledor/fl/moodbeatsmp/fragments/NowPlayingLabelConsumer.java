package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards a value to setLabel for the captured fragment. A non-String throws ClassCastException.
 */
final class NowPlayingLabelConsumer implements e.c.b_2 {
  private final NowPlayingFragment fragment;

  private NowPlayingLabelConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static e.c.b_2 create(NowPlayingFragment fragment) {
    return new NowPlayingLabelConsumer(fragment);
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object label) {
      NowPlayingFragment.setLabel(fragment, (String) label);
  }

}
