package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Passes the loaded songs to the fragment. The value must be a List or the cast throws
 * ClassCastException.
 */
final class MoodPlaylistSongsConsumer implements e.c.b_2 {
  private final MoodPlaylistFragment fragment;

  private MoodPlaylistSongsConsumer(MoodPlaylistFragment fragment) {
      this.fragment = fragment;
  }

  public static e.c.b_2 create(MoodPlaylistFragment fragment) {
    return new MoodPlaylistSongsConsumer(fragment);
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object songs) {
      fragment.onSongsLoaded((List) songs);
  }

}
