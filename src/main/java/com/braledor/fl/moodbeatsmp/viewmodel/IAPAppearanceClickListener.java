/*
 * Adapts IAPViewModel's purchaseAppearance to Android's View.OnClickListener, so a view's click
 * can be bound to it.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

/**
 * Click listener that forwards every click, with its view, to purchaseAppearance of the held view
 * model.
 */
final class IAPAppearanceClickListener implements View.OnClickListener {
  private final IAPViewModel viewModel;

  private IAPAppearanceClickListener(IAPViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void onClick(View view) {
    viewModel.purchaseAppearance(view);
  }

  /**
   * This is the only way to get an instance, since the constructor is private; each call makes a
   * new listener.
   */
  public static View.OnClickListener create(IAPViewModel viewModel) {
    return new IAPAppearanceClickListener(viewModel);
  }
}
