package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.models.ArtworkPalette;

import rx.functions.Action1;

/**
 * Holds the flag fixed at creation and passes it, with each received ArtworkPalette, to
 * activity.applyTheme.
 */
final class ArtworkPaletteConsumer implements Action1 {
  private final BaseActivity activity;

  private final boolean flag;

  private ArtworkPaletteConsumer(BaseActivity activity, boolean flag) {
    this.activity = activity;
    this.flag = flag;
  }

  public static Action1 create(BaseActivity activity, boolean flag) {
    return new ArtworkPaletteConsumer(activity, flag);
  }

  @Override public void call(Object o) {
    activity.applyTheme(flag, (ArtworkPalette) o);
  }
}
