/*
 * RxJava mapping function bound to one NowPlayingFragment; it casts each input to a List and
 * returns whatever the static NowPlayingFragment.mapPlaylist makes of it with that fragment.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import java.util.List;

final class NowPlayingMapper implements rx.functions.Func1 {
  private final NowPlayingFragment fragment;

  private NowPlayingMapper(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static rx.functions.Func1 create(NowPlayingFragment fragment) {
    return new NowPlayingMapper(fragment);
  }

  @Override
  public Object call(Object songs) {
      return NowPlayingFragment.mapPlaylist(fragment, (List) songs);
  }

}
