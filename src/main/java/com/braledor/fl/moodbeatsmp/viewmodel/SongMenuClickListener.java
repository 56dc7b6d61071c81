/*
 * Click listener bound to one SongViewModel; a click on the attached view is routed, with that
 * view, to onClickMenu.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;


final class SongMenuClickListener implements View.OnClickListener {
  private final SongViewModel viewModel;

  private SongMenuClickListener(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static View.OnClickListener create(SongViewModel viewModel) {
    return new SongMenuClickListener(viewModel);
  }

  @java.lang.Override
  public void onClick(View view) {
    viewModel.onClickMenu(view);
  }
}
