package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Passes a List to setSongs. This differs from NowPlayingListConsumer, which calls updateList.
 */
final class NowPlayingSongsConsumer implements e.c.b_2 {
  private final NowPlayingFragment fragment;

  private NowPlayingSongsConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static e.c.b_2 create(NowPlayingFragment fragment) {
    return new NowPlayingSongsConsumer(fragment);
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object songs) {
      fragment.setSongs((List) songs);
  }

}
