/*
 * RxJava callback that casts each emitted value to Artist and asks the bound PlaylistSongViewModel
 * to open it; an emission that is not an Artist throws ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Artist;


final class PlaylistSongArtistConsumer implements rx.functions.Action1 {
    private final PlaylistSongViewModel viewModel;

    private PlaylistSongArtistConsumer(PlaylistSongViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static rx.functions.Action1 create(PlaylistSongViewModel viewModel) {
        return new PlaylistSongArtistConsumer(viewModel);
    }

    @Override
    public void call(java.lang.Object artist) {
      viewModel.openArtist((Artist)artist);
    }
}
