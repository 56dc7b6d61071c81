package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

/**
 * Click listener that forwards every click, with its view, to onClickAction1 of the held view
 * model.
 */
final class IAPViewModelClick1Listener implements View.OnClickListener {
  private final IAPViewModel viewModel;

  private IAPViewModelClick1Listener(IAPViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void onClick(View view) {
    viewModel.onClickAction1(view);
  }

  public static View.OnClickListener create(IAPViewModel viewModel) {
    return new IAPViewModelClick1Listener(viewModel);
  }
}
