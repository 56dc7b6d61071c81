/*
 * Click listener that holds one NowPlayingFragment and forwards every click, with the clicked
 * view, to its handleClick method; it keeps no other state.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.view.View;


final class NowPlayingClickListener implements View.OnClickListener {
  private final NowPlayingFragment fragment;

  private NowPlayingClickListener(NowPlayingFragment fragment) {
      this.fragment = fragment;
  }

  public static View.OnClickListener create(NowPlayingFragment fragment) {
    return new NowPlayingClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
      fragment.handleClick(view);
  }

}
