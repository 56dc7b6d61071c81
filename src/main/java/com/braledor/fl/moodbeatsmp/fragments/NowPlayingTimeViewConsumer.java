package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.mbwidget.TimeView;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Bound to the TimeView given at creation, so updates keep going to that view even if the
 * fragment's layout is rebuilt.
 */
final class NowPlayingTimeViewConsumer implements e.c.b_2 {
  private final NowPlayingFragment fragment;
  private final TimeView timeView;

  private NowPlayingTimeViewConsumer(NowPlayingFragment fragment, TimeView timeView) {
      this.fragment = fragment;
      this.timeView = timeView;
  }

  public static e.c.b_2 create(NowPlayingFragment fragment, TimeView timeView) {
    return new NowPlayingTimeViewConsumer(fragment, timeView);
  }

  @Override
  @LambdaForm$Hidden
  public void a(Object progress) {
      fragment.setTimeViewValue(timeView, (Integer) progress);
  }

}
