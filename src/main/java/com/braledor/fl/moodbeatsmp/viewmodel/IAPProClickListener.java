/*
 * Adapts IAPViewModel's purchasePro to Android's View.OnClickListener; the constructor is private,
 * so create is the only entry.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

/**
 * Click listener that forwards every click, with its view, to purchasePro of the held view
 * model.
 */
final class IAPProClickListener implements View.OnClickListener {
  /**
   * Fixed at construction, so every click of this listener reaches the same view model.
   */
  private final IAPViewModel viewModel;

  private IAPProClickListener(IAPViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void onClick(View view) {
    viewModel.purchasePro(view);
  }

  public static View.OnClickListener create(IAPViewModel viewModel) {
    return new IAPProClickListener(viewModel);
  }
}
