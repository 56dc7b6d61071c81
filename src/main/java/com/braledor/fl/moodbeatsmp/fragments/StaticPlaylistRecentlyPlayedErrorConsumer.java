/*
 * Error callback for the recently-played load: a single shared instance with no state casts each
 * error to Throwable and logs it with CrashReporter at Log.ERROR, using the fragment's tag and a
 * fixed message.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.util.Log;

import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

final class StaticPlaylistRecentlyPlayedErrorConsumer implements rx.functions.Action1 {
  private static final StaticPlaylistRecentlyPlayedErrorConsumer INSTANCE = new StaticPlaylistRecentlyPlayedErrorConsumer();

  private StaticPlaylistRecentlyPlayedErrorConsumer() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object error) {
    CrashReporter.logError(Log.ERROR, "StaticPlaylistFragment", "Error reading songs recently played", (Throwable) error);
  }
}
