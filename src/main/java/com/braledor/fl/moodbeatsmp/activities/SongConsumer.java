/*
 * Action1 bound to one BaseActivity and a fixed keepNavigationBar flag: each emitted value is cast
 * to Song and passed to updateSong together with that flag, so the two flag values need two
 * instances.
 */
package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.models.Song;

import rx.functions.Action1;

final class SongConsumer implements Action1 {
  private final BaseActivity activity;

  private final boolean keepNavigationBar;

  private SongConsumer(BaseActivity activity, boolean keepNavigationBar) {
    this.activity = activity;
    this.keepNavigationBar = keepNavigationBar;
  }

  public static Action1 create(BaseActivity activity, boolean keepNavigationBar) {
    return new SongConsumer(activity, keepNavigationBar);
  }

  @Override public void call(Object o) {
    activity.updateSong(keepNavigationBar, (Song) o);
  }
}
