/*
 * RxJava callback that casts each emitted value to a List of songs. It passes that list to the
 * view model's deleteWithUndo, together with the playlist, view, id and name captured at creation.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Playlist;

import java.util.List;

final class PlaylistDeleteConfirmConsumer implements rx.functions.Action1 {
    private final PlaylistViewModel viewModel;
    private final Playlist playlist;
    private final android.view.View view;
    /**
     * The id and name are stored as their own final fields, so the values passed on are the ones
     * given to create.
     */
    private final String playlistId;
    private final String playlistName;

    private PlaylistDeleteConfirmConsumer(PlaylistViewModel viewModel, Playlist playlist, android.view.View view, String playlistId, String playlistName) {
        this.viewModel = viewModel;
        this.playlist = playlist;
        this.view = view;
        this.playlistId = playlistId;
        this.playlistName = playlistName;
    }

    public static rx.functions.Action1 create(PlaylistViewModel viewModel, Playlist playlist, android.view.View view, String playlistId, String playlistName) {
        return new PlaylistDeleteConfirmConsumer(viewModel, playlist, view, playlistId, playlistName);
    }

    @Override
    public void call(java.lang.Object songs) {
      // The emission must be a List; anything else throws ClassCastException here, before
      // deleteWithUndo runs.
      viewModel.deleteWithUndo(playlist, view, playlistId, playlistName, (List)songs);
    }
}
