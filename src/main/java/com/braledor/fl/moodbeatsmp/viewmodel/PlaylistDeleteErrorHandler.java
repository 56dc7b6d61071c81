/*
 * RxJava error callback that takes the failure it receives and passes it to the view model's
 * logDeleteError, along with the playlist, view and id captured at creation.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Playlist;


final class PlaylistDeleteErrorHandler implements rx.functions.Action1 {
    private final PlaylistViewModel viewModel;
    private final Playlist playlist;
    private final android.view.View view;
    private final String playlistId;

    private PlaylistDeleteErrorHandler(PlaylistViewModel viewModel, Playlist playlist, android.view.View view, String playlistId) {
        this.viewModel = viewModel;
        this.playlist = playlist;
        this.view = view;
        this.playlistId = playlistId;
    }

    public static rx.functions.Action1 create(PlaylistViewModel viewModel, Playlist playlist, android.view.View view, String playlistId) {
        return new PlaylistDeleteErrorHandler(viewModel, playlist, view, playlistId);
    }

    @Override
    public void call(java.lang.Object error) {
      // The error is cast to Throwable before the call. The view and id are the ones bound in
      // create, not values read when the error arrives.
      viewModel.logDeleteError(playlist, view, playlistId, (java.lang.Throwable)error);
    }
}
