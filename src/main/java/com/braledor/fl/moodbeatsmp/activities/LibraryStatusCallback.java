/*
 * Adapts a Google Play services ResultCallback to one LibraryActivity: onResult casts the Result
 * to Status and passes it to onStatusResult, so a Result that is not a Status throws
 * ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.activities;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

final class LibraryStatusCallback implements ResultCallback {
  private final LibraryActivity activity;

  private LibraryStatusCallback(LibraryActivity activity) {
    this.activity = activity;
  }

  public static ResultCallback create(LibraryActivity activity) {
    return new LibraryStatusCallback(activity);
  }

  @Override public void onResult(Result status) {
    activity.onStatusResult((Status) status);
  }
}
