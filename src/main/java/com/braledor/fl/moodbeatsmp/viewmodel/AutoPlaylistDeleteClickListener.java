/*
 * Click handler bound to one auto playlist and its PlaylistViewModel; each tap passes that
 * playlist and the tapped view to the model's undoDeleteAutoPlaylist.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;


final class AutoPlaylistDeleteClickListener implements View.OnClickListener {
    private final PlaylistViewModel viewModel;
    /**
     * Captured once at creation and final, so every click passes this same playlist.
     */
    private final AutoPlaylist playlist;

    private AutoPlaylistDeleteClickListener(PlaylistViewModel viewModel, AutoPlaylist playlist) {
        this.viewModel = viewModel;
        this.playlist = playlist;
    }

    public static View.OnClickListener create(PlaylistViewModel viewModel, AutoPlaylist playlist) {
        return new AutoPlaylistDeleteClickListener(viewModel, playlist);
    }

    @Override
    public void onClick(android.view.View view) {
        viewModel.undoDeleteAutoPlaylist(playlist, view);
    }
}
