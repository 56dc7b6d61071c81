/*
 * RxJava callback bound to any BaseFragment; it casts each emitted value to a raw List and passes
 * it to that fragment's selectSongs method.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import java.util.List;

final class SongListConsumer implements rx.functions.Action1 {
  private final BaseFragment listener;

  private SongListConsumer(BaseFragment listener) {
      this.listener = listener;
  }

  public static rx.functions.Action1 create(BaseFragment listener) {
    return new SongListConsumer(listener);
  }

  @Override
  public void call(Object songs) {
      listener.selectSongs((List) songs);
  }

}
