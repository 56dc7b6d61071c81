package com.braledor.fl.moodbeatsmp.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Captures nothing, so one shared instance logs every song-load error.
 */
final class MoodPlaylistErrorConsumer implements e.c.b_2 {
  private static final MoodPlaylistErrorConsumer INSTANCE = new MoodPlaylistErrorConsumer();

  private MoodPlaylistErrorConsumer() {
  }

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object it) {
      MoodPlaylistFragment.logLoadError((Throwable) it);
  }

}
