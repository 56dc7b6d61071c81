package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Passes a List to updateList. This differs from NowPlayingSongsConsumer, which calls setSongs.
 */
final class NowPlayingListConsumer implements e.c.b_2 {
  private final NowPlayingFragment fragment;

  private NowPlayingListConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static e.c.b_2 create(NowPlayingFragment fragment) {
    return new NowPlayingListConsumer(fragment);
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object songs) {
      fragment.updateList((List) songs);
  }

}
