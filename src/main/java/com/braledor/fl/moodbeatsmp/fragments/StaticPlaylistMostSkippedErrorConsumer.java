/*
 * Shared error callback for the most-skipped load: a single stateless instance casts each error to
 * Throwable and reports it via CrashReporter at Log.ERROR under the fragment's tag.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.util.Log;

import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

final class StaticPlaylistMostSkippedErrorConsumer implements rx.functions.Action1 {
  private static final StaticPlaylistMostSkippedErrorConsumer INSTANCE = new StaticPlaylistMostSkippedErrorConsumer();

  private StaticPlaylistMostSkippedErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object error) {
    CrashReporter.logError(Log.ERROR, "StaticPlaylistFragment", "Error reading songs most skipped", (Throwable) error);
  }
}
