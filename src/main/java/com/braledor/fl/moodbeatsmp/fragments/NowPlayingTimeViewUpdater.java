/*
 * Runnable holding one TimeView; each run calls the static NowPlayingFragment.refreshTimeView with
 * it, so the refresh can be posted or scheduled as a task.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.mbwidget.TimeView;


final class NowPlayingTimeViewUpdater implements Runnable {
  private final TimeView timeView;

  private NowPlayingTimeViewUpdater(TimeView timeView) {
      this.timeView = timeView;
  }

  public static Runnable create(TimeView timeView) {
    return new NowPlayingTimeViewUpdater(timeView);
  }

  @Override
  public void run() {
      NowPlayingFragment.refreshTimeView(timeView);
  }

}
