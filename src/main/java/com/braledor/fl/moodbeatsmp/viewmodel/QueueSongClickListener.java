/*
 * Forwards each click to the bound QueueSongViewModel's onClickSong with the clicked view. The
 * listener holds only the model reference, so one instance can serve any number of clicks.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;


final class QueueSongClickListener implements View.OnClickListener {
    private final com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel;

    private QueueSongClickListener(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static View.OnClickListener create(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel) {
        return new QueueSongClickListener(viewModel);
    }

    @Override
    public void onClick(android.view.View view) {
      viewModel.onClickSong(view);
    }
}
