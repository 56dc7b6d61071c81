package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

/**
 * Click listener that forwards every click, with its view, to onClickAction0 of the held view
 * model.
 */
final class IAPViewModelClick0Listener implements View.OnClickListener {
  private final IAPViewModel viewModel;

  private IAPViewModelClick0Listener(IAPViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void onClick(View view) {
    viewModel.onClickAction0(view);
  }

  public static View.OnClickListener create(IAPViewModel viewModel) {
    return new IAPViewModelClick0Listener(viewModel);
  }
}
