/*
 * Long-click listener that delegates to SongViewModel.onLongClickSong. The boolean result goes
 * back to the platform, where true marks the long click as consumed.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;


final class SongLongClickListener implements View.OnLongClickListener {
  private final SongViewModel viewModel;

  private SongLongClickListener(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static View.OnLongClickListener create(SongViewModel viewModel) {
    return new SongLongClickListener(viewModel);
  }

  @java.lang.Override
  public boolean onLongClick(View view) {
    return viewModel.onLongClickSong(view);
  }
}
