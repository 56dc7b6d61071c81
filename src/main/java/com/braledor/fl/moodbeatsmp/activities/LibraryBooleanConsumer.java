package com.braledor.fl.moodbeatsmp.activities;

import rx.functions.Action1;

/**
 * Forwards each Boolean to activity.onNowPlayingChanged; the instance stays bound to one activity.
 */
final class LibraryBooleanConsumer implements Action1 {
  private final LibraryActivity activity;

  private LibraryBooleanConsumer(LibraryActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LibraryActivity activity) {
    return new LibraryBooleanConsumer(activity);
  }

  @Override public void call(Object o) {
    activity.onNowPlayingChanged((Boolean) o);
  }
}
