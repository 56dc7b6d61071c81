/*
 * Bridges an Android click to MiniplayerViewModel.onClickTogglePlay, passing the clicked View
 * through; each create call binds a new listener to the given view model.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

final class MiniplayerTogglePlayClickListener implements View.OnClickListener {
  private final MiniplayerViewModel viewModel;

  private MiniplayerTogglePlayClickListener(MiniplayerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void onClick(View view) {
    viewModel.onClickTogglePlay(view);
  }

  public static View.OnClickListener create(MiniplayerViewModel viewModel) {
    return new MiniplayerTogglePlayClickListener(viewModel);
  }
}
