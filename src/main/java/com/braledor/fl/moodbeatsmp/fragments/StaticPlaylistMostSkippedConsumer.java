/*
 * Bound to one StaticPlaylistFragment, this callback casts each emitted value to a raw List and
 * passes it to setMostSkippedSongs, which replaces the fragment's songs and refreshes its adapter.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import java.util.List;

final class StaticPlaylistMostSkippedConsumer implements rx.functions.Action1 {
  private final StaticPlaylistFragment fragment;

  private StaticPlaylistMostSkippedConsumer(StaticPlaylistFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(StaticPlaylistFragment fragment) {
    return new StaticPlaylistMostSkippedConsumer(fragment);
  }

  @Override
  public void call(Object songs) {
    fragment.setMostSkippedSongs((List) songs);
  }
}
