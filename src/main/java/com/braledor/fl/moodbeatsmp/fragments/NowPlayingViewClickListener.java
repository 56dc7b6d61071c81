/*
 * Click listener bound to one NowPlayingFragment; every click passes the clicked view to the
 * fragment's handleViewClick method, and the listener keeps no other state.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.view.View;


final class NowPlayingViewClickListener implements View.OnClickListener {
  private final NowPlayingFragment fragment;

  private NowPlayingViewClickListener(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static View.OnClickListener create(NowPlayingFragment fragment) {
    return new NowPlayingViewClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
      fragment.handleViewClick(view);
  }

}
