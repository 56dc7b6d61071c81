/*
 * Forwards each click to RuleHeaderViewModel's onSongCapContainerClick with the clicked view; it
 * keeps only the model reference and adds no logic of its own.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;


final class RuleHeaderSongCapClickListener implements View.OnClickListener {
    private final RuleHeaderViewModel viewModel;

    private RuleHeaderSongCapClickListener(RuleHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static View.OnClickListener create(RuleHeaderViewModel viewModel) {
        return new RuleHeaderSongCapClickListener(viewModel);
    }

    @Override
    public void onClick(android.view.View view) {
        viewModel.onSongCapContainerClick(view);
    }
}
