/*
 * RxJava callback holding one NowPlayingFragment; each emitted value is cast to a raw List and
 * handed to that fragment's updateList method.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import java.util.List;

final class NowPlayingListConsumer implements rx.functions.Action1 {
  private final NowPlayingFragment fragment;

  private NowPlayingListConsumer(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static rx.functions.Action1 create(NowPlayingFragment fragment) {
    return new NowPlayingListConsumer(fragment);
  }

  @Override
  public void call(Object songs) {
      fragment.updateList((List) songs);
  }

}
