package com.braledor.fl.moodbeatsmp.fragments;

import android.util.Log;

import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

final class SongListErrorConsumer implements e.c.b_2 {
  private static final SongListErrorConsumer INSTANCE = new SongListErrorConsumer();

  private SongListErrorConsumer() {
  }

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(Object error) {
    // Load failures are only logged. setSongs is not called, so the fragment keeps its previous
    // list, or null on the first load.
    CrashReporter.logError(Log.ERROR, "SongFragment", "Failed to load song", (Throwable) error);
  }
}
