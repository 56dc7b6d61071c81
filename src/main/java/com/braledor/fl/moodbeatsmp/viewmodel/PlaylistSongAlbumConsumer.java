/*
 * RxJava callback that casts each emitted value to Album and asks the bound PlaylistSongViewModel
 * to open it; an emission that is not an Album throws ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Album;


final class PlaylistSongAlbumConsumer implements rx.functions.Action1 {
    private final PlaylistSongViewModel viewModel;

    private PlaylistSongAlbumConsumer(PlaylistSongViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static rx.functions.Action1 create(PlaylistSongViewModel viewModel) {
        return new PlaylistSongAlbumConsumer(viewModel);
    }

    @Override
    public void call(java.lang.Object album) {
      viewModel.openAlbum((Album)album);
    }
}
