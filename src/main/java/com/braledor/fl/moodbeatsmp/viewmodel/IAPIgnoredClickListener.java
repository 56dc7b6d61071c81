/*
 * Supplies one View.OnClickListener whose clicks all go to IAPViewModel.ignoreClick, which needs
 * no view model instance.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

/**
 * Holds no state, so one shared instance serves every caller; clicks go to static ignoreClick.
 */
final class IAPIgnoredClickListener implements View.OnClickListener {
  private static final IAPIgnoredClickListener INSTANCE = new IAPIgnoredClickListener();

  private IAPIgnoredClickListener() {
  }

  @java.lang.Override
  public void onClick(View view) {
    IAPViewModel.ignoreClick(view);
  }

  /**
   * Always returns the same object, made when the class loads.
   */
  public static View.OnClickListener get() {
    return INSTANCE;
  }
}
