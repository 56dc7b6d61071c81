package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.models.ArtworkPalette;

import e.c.b_2;

/**
 * Holds the flag fixed at creation and passes it, with each received ArtworkPalette, to
 * activity.applyTheme.
 */
final class PlaylistConsumer implements b_2 {
  private final BaseActivity activity;

  private final boolean flag;

  private PlaylistConsumer(BaseActivity activity, boolean flag) {
    this.activity = activity;
    this.flag = flag;
  }

  public static b_2 create(BaseActivity activity, boolean flag) {
    return new PlaylistConsumer(activity, flag);
  }

  @Override public void a(Object o) {
    activity.applyTheme(flag, (ArtworkPalette) o);
  }
}
