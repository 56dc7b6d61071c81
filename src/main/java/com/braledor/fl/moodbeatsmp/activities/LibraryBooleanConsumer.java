package com.braledor.fl.moodbeatsmp.activities;

import e.c.b_2;

/**
 * Forwards each Boolean to activity.onBooleanResult; the instance stays bound to one activity.
 */
final class LibraryBooleanConsumer implements b_2 {
  private final LibraryActivity activity;

  private LibraryBooleanConsumer(LibraryActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(LibraryActivity activity) {
    return new LibraryBooleanConsumer(activity);
  }

  @Override public void a(Object o) {
    activity.onBooleanResult((Boolean) o);
  }
}
