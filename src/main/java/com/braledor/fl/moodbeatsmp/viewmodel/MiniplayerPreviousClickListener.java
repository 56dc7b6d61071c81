/*
 * Bridges an Android click to MiniplayerViewModel.onClickPrevious, passing the clicked View
 * through unchanged; each create call wraps the given view model in a new listener.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

final class MiniplayerPreviousClickListener implements View.OnClickListener {
  private final MiniplayerViewModel viewModel;

  private MiniplayerPreviousClickListener(MiniplayerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void onClick(View view) {
    viewModel.onClickPrevious(view);
  }

  public static View.OnClickListener create(MiniplayerViewModel viewModel) {
    return new MiniplayerPreviousClickListener(viewModel);
  }
}
