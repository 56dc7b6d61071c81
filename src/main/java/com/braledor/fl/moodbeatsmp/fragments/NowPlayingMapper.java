package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Maps a List to whatever mapPlaylist returns for the captured fragment. The input must be a List.
 */
final class NowPlayingMapper implements e.c.e_2 {
  private final NowPlayingFragment fragment;

  private NowPlayingMapper(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static e.c.e_2 create(NowPlayingFragment fragment) {
    return new NowPlayingMapper(fragment);
  }

  @Override
  @LambdaForm$Hidden
  public Object a(Object songs) {
      return NowPlayingFragment.mapPlaylist(fragment, (List) songs);
  }

}
