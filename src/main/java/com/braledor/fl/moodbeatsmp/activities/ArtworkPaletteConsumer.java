/*
 * An rx Action1 tied to one activity; each item it receives re-themes that activity.
 */
package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.models.ArtworkPalette;

import rx.functions.Action1;

/**
 * Holds the flag fixed at creation and passes it, with each received ArtworkPalette, to
 * activity.applyTheme.
 */
final class ArtworkPaletteConsumer implements Action1 {
  /**
   * The consumer keeps a strong reference to the activity for as long as whatever holds the
   * consumer lives.
   */
  private final BaseActivity activity;

  private final boolean keepNavigationBar;

  private ArtworkPaletteConsumer(BaseActivity activity, boolean keepNavigationBar) {
    this.activity = activity;
    this.keepNavigationBar = keepNavigationBar;
  }

  public static Action1 create(BaseActivity activity, boolean keepNavigationBar) {
    return new ArtworkPaletteConsumer(activity, keepNavigationBar);
  }

  @Override public void call(Object o) {
    // Every palette reaches applyTheme with the same keepNavigationBar value given to create; an
    // item that is not an ArtworkPalette throws ClassCastException.
    activity.applyTheme(keepNavigationBar, (ArtworkPalette) o);
  }
}
