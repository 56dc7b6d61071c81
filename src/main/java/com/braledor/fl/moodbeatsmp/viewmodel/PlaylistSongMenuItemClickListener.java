/*
 * Bridges item clicks of a song row's popup menu back to PlaylistSongViewModel. onClickMenu
 * creates one per popup with the anchor view, and a remove choice uses that view to show its undo
 * Snackbar.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.MenuItem;
import android.view.View;

/**
 * Keeps the view given at creation and passes it with each menu item, so the item acts on that
 * view; the view model's result is returned.
 */
final class PlaylistSongMenuItemClickListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener
{
    private final PlaylistSongViewModel viewModel;
    private final View view;
    
    private PlaylistSongMenuItemClickListener(final PlaylistSongViewModel viewModel, final View view) {
        this.viewModel = viewModel;
        this.view = view;
    }
    
    public static android.support.v7.widget.PopupMenu.OnMenuItemClickListener create(final PlaylistSongViewModel playlistSongViewModel, final View view) {
        return new PlaylistSongMenuItemClickListener(playlistSongViewModel, view);
    }
    
    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        // True tells the popup that the item was handled; the view model returns false for item
        // ids it does not know.
        return this.viewModel.onMenuItemClick(this.view, menuItem);
    }
}
