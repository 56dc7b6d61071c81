/*
 * Click listener for the menu icon of a song row in the playlist editor.
 * PlaylistSongViewModel.onClickMenu(View) builds a popup anchored on the clicked view and shows
 * it.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

/**
 * One instance per create call, bound to that PlaylistSongViewModel; each click's view is handed
 * on as received.
 */
final class PlaylistSongMenuClickListener implements View.OnClickListener
{
    private final PlaylistSongViewModel viewModel;
    
    private PlaylistSongMenuClickListener(final PlaylistSongViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static View.OnClickListener create(final PlaylistSongViewModel playlistSongViewModel) {
        return new PlaylistSongMenuClickListener(playlistSongViewModel);
    }
    
    @Override
    public void onClick(final View view) {
        // Calls the package-private overload that takes a View, not the public one that returns
        // this listener.
        this.viewModel.onClickMenu(view);
    }
}
