/*
 * RxJava success callback bound to one MoodPlaylistFragment; it casts each emitted value to a List
 * and passes it to onSongsLoaded, which sorts and displays it.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import java.util.List;

final class MoodPlaylistSongsConsumer implements rx.functions.Action1 {
  private final MoodPlaylistFragment fragment;

  private MoodPlaylistSongsConsumer(MoodPlaylistFragment fragment) {
      this.fragment = fragment;
  }

  public static rx.functions.Action1 create(MoodPlaylistFragment fragment) {
    return new MoodPlaylistSongsConsumer(fragment);
  }

  @Override
  public void call(Object songs) {
      fragment.onSongsLoaded((List) songs);
  }

}
