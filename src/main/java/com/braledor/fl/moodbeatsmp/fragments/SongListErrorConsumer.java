/*
 * Error callback for the song list load: a single stateless instance casts each error to Throwable
 * and reports it through CrashReporter.logError at Log.ERROR under a fixed tag and message.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.util.Log;

import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

final class SongListErrorConsumer implements rx.functions.Action1 {
  private static final SongListErrorConsumer INSTANCE = new SongListErrorConsumer();

  private SongListErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object error) {
    CrashReporter.logError(Log.ERROR, "SongFragment", "Failed to load song", (Throwable) error);
  }
}
