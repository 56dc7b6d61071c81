/*
 * Click handler that holds a playlist name and a song list; each tap passes both, with the tapped
 * view, to PlaylistViewModel's undoDeletePlaylist.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

import java.util.List;

final class PlaylistNameSongsClickListener implements View.OnClickListener {
    private final PlaylistViewModel viewModel;
    private final String name;
    /**
     * The list reference is stored as given rather than copied, so any change made to that list
     * before the tap is seen by undoDeletePlaylist.
     */
    private final List songs;

    private PlaylistNameSongsClickListener(PlaylistViewModel viewModel, String name, List songs) {
        this.viewModel = viewModel;
        this.name = name;
        this.songs = songs;
    }

    public static View.OnClickListener create(PlaylistViewModel viewModel, String name, List songs) {
        return new PlaylistNameSongsClickListener(viewModel, name, songs);
    }

    @Override
    public void onClick(android.view.View view) {
      viewModel.undoDeletePlaylist(name, songs, view);
    }
}
