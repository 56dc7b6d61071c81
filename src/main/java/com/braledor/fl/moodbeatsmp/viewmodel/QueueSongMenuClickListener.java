/*
 * Forwards each click to the bound QueueSongViewModel's onClickMenu with the clicked view; it
 * keeps no state beyond the model reference.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;


final class QueueSongMenuClickListener implements View.OnClickListener {
    private final com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel;

    private QueueSongMenuClickListener(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static View.OnClickListener create(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel) {
        return new QueueSongMenuClickListener(viewModel);
    }

    @Override
    public void onClick(android.view.View view) {
      viewModel.onClickMenu(view);
    }
}
