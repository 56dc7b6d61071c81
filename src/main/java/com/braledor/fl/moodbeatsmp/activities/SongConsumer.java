package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.models.Song;

import e.c.b_2;

/**
 * Binds a fixed flag at creation, then passes it with each received Song to activity.updateSong.
 */
final class SongConsumer implements b_2 {
  private final BaseActivity activity;

  private final boolean flag;

  private SongConsumer(BaseActivity activity, boolean flag) {
    this.activity = activity;
    this.flag = flag;
  }

  public static b_2 create(BaseActivity activity, boolean flag) {
    return new SongConsumer(activity, flag);
  }

  @Override public void a(Object o) {
    activity.updateSong(flag, (Song) o);
  }
}
