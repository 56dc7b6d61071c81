package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.models.Song;

import rx.functions.Action1;

/**
 * Binds a fixed flag at creation, then passes it with each received Song to activity.updateSong.
 */
final class SongConsumer implements Action1 {
  private final BaseActivity activity;

  private final boolean flag;

  private SongConsumer(BaseActivity activity, boolean flag) {
    this.activity = activity;
    this.flag = flag;
  }

  public static Action1 create(BaseActivity activity, boolean flag) {
    return new SongConsumer(activity, flag);
  }

  @Override public void call(Object o) {
    activity.updateSong(flag, (Song) o);
  }
}
