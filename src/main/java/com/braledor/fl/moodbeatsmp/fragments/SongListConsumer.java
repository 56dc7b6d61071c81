package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Typed to BaseFragment, so any subclass can receive the list through selectSongs.
 */
final class SongListConsumer implements e.c.b_2 {
  private final BaseFragment listener;

  private SongListConsumer(BaseFragment listener) {
      this.listener = listener;
  }

  public static e.c.b_2 create(BaseFragment listener) {
    return new SongListConsumer(listener);
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object songs) {
      listener.selectSongs((List) songs);
  }

}
