package com.braledor.fl.moodbeatsmp.activities;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i;

/**
 * Narrows each callback result to Status before handing it to activity.onStatusResult; other
 * subtypes throw ClassCastException.
 */
final class LibraryStatusCallback implements i {
  private final LibraryActivity activity;

  private LibraryStatusCallback(LibraryActivity activity) {
    this.activity = activity;
  }

  public static i create(LibraryActivity activity) {
    return new LibraryStatusCallback(activity);
  }

  @Override public void a(h status) {
    activity.onStatusResult((Status) status);
  }
}
