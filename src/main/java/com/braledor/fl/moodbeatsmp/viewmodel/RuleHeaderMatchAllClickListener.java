/*
 * Forwards each click to RuleHeaderViewModel's onMatchAllContainerClick with the clicked view; it
 * keeps only the model reference and adds no logic of its own.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;


final class RuleHeaderMatchAllClickListener implements View.OnClickListener {
    private final RuleHeaderViewModel viewModel;

    private RuleHeaderMatchAllClickListener(RuleHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static View.OnClickListener create(RuleHeaderViewModel viewModel) {
        return new RuleHeaderMatchAllClickListener(viewModel);
    }

    @Override
    public void onClick(android.view.View view) {
        viewModel.onMatchAllContainerClick(view);
    }
}
