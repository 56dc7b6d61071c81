/*
 * Bridges an Android click to MiniplayerViewModel.onClickSkip, handing over the clicked View;
 * create wraps the given view model in a fresh listener on each call.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

final class MiniplayerSkipClickListener implements View.OnClickListener {
  private final MiniplayerViewModel viewModel;

  private MiniplayerSkipClickListener(MiniplayerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void onClick(View view) {
    viewModel.onClickSkip(view);
  }

  public static View.OnClickListener create(MiniplayerViewModel viewModel) {
    return new MiniplayerSkipClickListener(viewModel);
  }
}
