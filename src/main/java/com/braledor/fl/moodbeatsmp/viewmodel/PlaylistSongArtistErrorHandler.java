/*
 * A single shared error callback with no state; each error is cast to Throwable and passed to
 * PlaylistSongViewModel's static logFindArtistError, so it needs no view model reference.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class PlaylistSongArtistErrorHandler implements rx.functions.Action1 {
    private static final PlaylistSongArtistErrorHandler INSTANCE = new PlaylistSongArtistErrorHandler();

    private PlaylistSongArtistErrorHandler() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(java.lang.Object error) {
      PlaylistSongViewModel.logFindArtistError((java.lang.Throwable)error);
    }
}
