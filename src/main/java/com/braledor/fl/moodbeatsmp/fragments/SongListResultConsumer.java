/*
 * Result callback bound to one SongListFragment: each emitted value is cast to a raw List and
 * passed to setSongs, which stores it and refreshes the adapter.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import java.util.List;

final class SongListResultConsumer implements rx.functions.Action1 {
  private final SongListFragment fragment;

  private SongListResultConsumer(SongListFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(SongListFragment fragment) {
    return new SongListResultConsumer(fragment);
  }

  @Override
  public void call(Object songs) {
    fragment.setSongs((List) songs);
  }
}
