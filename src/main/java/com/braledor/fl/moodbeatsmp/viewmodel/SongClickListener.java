/*
 * Click listener bound to one SongViewModel; each click on the attached view is passed, with that
 * view, to onClickSong.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;


final class SongClickListener implements View.OnClickListener {
  private final SongViewModel viewModel;

  private SongClickListener(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static View.OnClickListener create(SongViewModel viewModel) {
    return new SongClickListener(viewModel);
  }

  @java.lang.Override
  public void onClick(View view) {
    viewModel.onClickSong(view);
  }
}
