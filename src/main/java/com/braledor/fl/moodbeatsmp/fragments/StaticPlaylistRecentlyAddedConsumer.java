package com.braledor.fl.moodbeatsmp.fragments;

import java.util.List;

final class StaticPlaylistRecentlyAddedConsumer implements e.c.b_2 {
  private final StaticPlaylistFragment fragment;

  private StaticPlaylistRecentlyAddedConsumer(StaticPlaylistFragment fragment) {
    this.fragment = fragment;
  }

  public static e.c.b_2 create(StaticPlaylistFragment fragment) {
    return new StaticPlaylistRecentlyAddedConsumer(fragment);
  }

  @Override
  public void a(Object songs) {
    // This is a raw List cast, so element types go unchecked until the adapter reads them as Song.
    fragment.setRecentlyAddedSongs((List) songs);
  }
}
