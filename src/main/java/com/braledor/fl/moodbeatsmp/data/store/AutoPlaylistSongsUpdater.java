/*
 * Wraps PlaylistStore.updateAutoPlaylistSongs as an RxJava Action1. The repository and playlist
 * are fixed at creation, so every call targets the same playlist with a new list.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;

import java.util.List;

final class AutoPlaylistSongsUpdater implements rx.functions.Action1 {
    private final PlaylistStore repository;
    private final AutoPlaylist playlist;

    private AutoPlaylistSongsUpdater(PlaylistStore repository, AutoPlaylist playlist) {
        this.repository = repository;
        this.playlist = playlist;
    }

    public static rx.functions.Action1 create(PlaylistStore repository, AutoPlaylist playlist) {
        return new AutoPlaylistSongsUpdater(repository, playlist);
    }

    @Override
    public void call(Object obj) {
        // A non-List argument throws ClassCastException at this cast.
        repository.updateAutoPlaylistSongs(playlist, (List) obj);
    }
}
