/*
 * Result callback for the recently-added load, bound to one StaticPlaylistFragment: each emitted
 * value is cast to a raw List and passed to setRecentlyAddedSongs, which stores it and refreshes.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import java.util.List;

final class StaticPlaylistRecentlyAddedConsumer implements rx.functions.Action1 {
  private final StaticPlaylistFragment fragment;

  private StaticPlaylistRecentlyAddedConsumer(StaticPlaylistFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(StaticPlaylistFragment fragment) {
    return new StaticPlaylistRecentlyAddedConsumer(fragment);
  }

  @Override
  public void call(Object songs) {
    fragment.setRecentlyAddedSongs((List) songs);
  }
}
