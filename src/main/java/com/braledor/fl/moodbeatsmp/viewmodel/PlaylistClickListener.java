/*
 * Forwards each click to PlaylistViewModel's onClickPlaylist and passes the clicked view along
 * unchanged; the listener holds no state beyond the model reference.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;


final class PlaylistClickListener implements View.OnClickListener {
    private final PlaylistViewModel viewModel;

    private PlaylistClickListener(PlaylistViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static View.OnClickListener create(PlaylistViewModel viewModel) {
        return new PlaylistClickListener(viewModel);
    }

    @Override
    public void onClick(android.view.View view) {
        viewModel.onClickPlaylist(view);
    }
}
