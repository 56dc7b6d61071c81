/*
 * Popup-menu item listener bound to one NowPlayingFragment; it forwards the chosen MenuItem to
 * handleMenuItem and returns its result, which PopupMenu takes as whether the click was handled.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.view.MenuItem;


final class NowPlayingMenuItemListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener {
  private final NowPlayingFragment fragment;

  private NowPlayingMenuItemListener(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static android.support.v7.widget.PopupMenu.OnMenuItemClickListener create(NowPlayingFragment fragment) {
    return new NowPlayingMenuItemListener(fragment);
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    return fragment.handleMenuItem(menuItem);
  }

}
