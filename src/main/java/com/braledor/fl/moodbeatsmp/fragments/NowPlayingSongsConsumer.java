/*
 * RxJava callback holding one NowPlayingFragment; each emitted value is cast to a raw List and
 * handed to that fragment's setSongs method.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import java.util.List;

final class NowPlayingSongsConsumer implements rx.functions.Action1 {
  private final NowPlayingFragment fragment;

  private NowPlayingSongsConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static rx.functions.Action1 create(NowPlayingFragment fragment) {
    return new NowPlayingSongsConsumer(fragment);
  }

  @Override
  public void call(Object songs) {
      fragment.setSongs((List) songs);
  }

}
