/*
 * Adapts IAPViewModel's purchaseMoodFeatures to Android's View.OnClickListener; instances come
 * only from create.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

/**
 * Click listener that forwards every click, with its view, to purchaseMoodFeatures of the held view
 * model.
 */
final class IAPMoodFeaturesClickListener implements View.OnClickListener {
  private final IAPViewModel viewModel;

  private IAPMoodFeaturesClickListener(IAPViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void onClick(View view) {
    viewModel.purchaseMoodFeatures(view);
  }

  /**
   * Each call makes a new listener bound to the given view model, which it keeps for its lifetime.
   */
  public static View.OnClickListener create(IAPViewModel viewModel) {
    return new IAPMoodFeaturesClickListener(viewModel);
  }
}
