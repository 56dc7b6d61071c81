/*
 * Click listener bound to one RuleViewModel; each click on the attached view is routed to
 * onValueTextClick, together with that view.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;


final class RuleValueClickListener implements View.OnClickListener {
  private final RuleViewModel viewModel;

  private RuleValueClickListener(RuleViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static View.OnClickListener create(RuleViewModel viewModel) {
    return new RuleValueClickListener(viewModel);
  }

  @java.lang.Override
  public void onClick(View view) {
    viewModel.onValueTextClick(view);
  }
}
