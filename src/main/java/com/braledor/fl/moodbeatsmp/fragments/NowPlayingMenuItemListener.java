package com.braledor.fl.moodbeatsmp.fragments;

import android.view.MenuItem;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Returns handleMenuItem's result unchanged and keeps the fragment reachable while this listener
 * is held.
 */
final class NowPlayingMenuItemListener implements android.support.v7.widget.ax.b_2 {
  private final NowPlayingFragment fragment;

  private NowPlayingMenuItemListener(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static android.support.v7.widget.ax.b_2 create(NowPlayingFragment fragment) {
    return new NowPlayingMenuItemListener(fragment);
  }

  @Override
  @LambdaForm$Hidden
  public boolean a(MenuItem menuItem) {
    return fragment.handleMenuItem(menuItem);
  }

}
