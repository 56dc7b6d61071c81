/*
 * Long-click listener bound to one NowPlayingFragment; it passes the view to handleLongClick and
 * returns its result, which Android reads as whether the long click was consumed.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.view.View;


final class NowPlayingLongClickListener implements View.OnLongClickListener {
  private final NowPlayingFragment fragment;

  private NowPlayingLongClickListener(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static View.OnLongClickListener create(NowPlayingFragment fragment) {
    return new NowPlayingLongClickListener(fragment);
  }

  @Override
  public boolean onLongClick(View view) {
    return fragment.handleLongClick(view);
  }

}
