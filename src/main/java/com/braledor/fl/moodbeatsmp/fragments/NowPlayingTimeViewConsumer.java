/*
 * RxJava callback that pairs one NowPlayingFragment with one TimeView, both fixed at creation;
 * each emitted value is cast to Integer and handed, with that TimeView, to the fragment's
 * setTimeViewValue.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.mbwidget.TimeView;


final class NowPlayingTimeViewConsumer implements rx.functions.Action1 {
  private final NowPlayingFragment fragment;
  private final TimeView timeView;

  private NowPlayingTimeViewConsumer(NowPlayingFragment fragment, TimeView timeView) {
      this.fragment = fragment;
      this.timeView = timeView;
  }

  public static rx.functions.Action1 create(NowPlayingFragment fragment, TimeView timeView) {
    return new NowPlayingTimeViewConsumer(fragment, timeView);
  }

  @Override
  public void call(Object progress) {
      fragment.setTimeViewValue(timeView, (Integer) progress);
  }

}
