/*
 * Error callback for the recently-added load; one stateless instance, created when the class
 * loads, serves every subscription, casting each error to Throwable and logging it through
 * CrashReporter at Log.ERROR.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.util.Log;

import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

final class StaticPlaylistRecentlyAddedErrorConsumer implements rx.functions.Action1 {
  private static final StaticPlaylistRecentlyAddedErrorConsumer INSTANCE = new StaticPlaylistRecentlyAddedErrorConsumer();

  private StaticPlaylistRecentlyAddedErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object error) {
    CrashReporter.logError(Log.ERROR, "StaticPlaylistFragment", "Error reading songs recently added", (Throwable) error);
  }
}
