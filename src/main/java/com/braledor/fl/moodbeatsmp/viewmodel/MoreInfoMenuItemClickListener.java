/*
 * Handles popup menu item clicks for one song: create binds a view model and a Song, and each
 * click calls onMoreInfoItemClick with that stored song and the chosen item.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.MenuItem;

import com.braledor.fl.moodbeatsmp.models.Song;

final class MoreInfoMenuItemClickListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener
{
    private final NowPlayingControllerViewModel viewModel;
    /**
     * Fixed when the listener is built, so a later change of the current song does not affect an
     * open menu.
     */
    private final Song song;
    
    private MoreInfoMenuItemClickListener(final NowPlayingControllerViewModel viewModel, final Song song) {
        this.viewModel = viewModel;
        this.song = song;
    }
    
    public static android.support.v7.widget.PopupMenu.OnMenuItemClickListener create(final NowPlayingControllerViewModel nowPlayingControllerViewModel, final Song song) {
        return new MoreInfoMenuItemClickListener(nowPlayingControllerViewModel, song);
    }
    
    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        // PopupMenu treats the returned boolean as whether the click was consumed, so the view
        // model's answer decides that directly.
        return this.viewModel.onMoreInfoItemClick(this.song, menuItem);
    }
}
