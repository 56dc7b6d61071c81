/*
 * A single shared error callback with no state; each error is cast to Throwable and passed to
 * PlaylistSongViewModel's static logFindAlbumError, so it needs no view model reference.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class PlaylistSongAlbumErrorHandler implements rx.functions.Action1 {
    private static final PlaylistSongAlbumErrorHandler INSTANCE = new PlaylistSongAlbumErrorHandler();

    private PlaylistSongAlbumErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(java.lang.Object error) {
      PlaylistSongViewModel.logFindAlbumError((java.lang.Throwable)error);
    }
}
