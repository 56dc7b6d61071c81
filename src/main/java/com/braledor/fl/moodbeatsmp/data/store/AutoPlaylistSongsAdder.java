/*
 * Wraps PlaylistStore.addAutoPlaylistSongs as an RxJava Action1. The repository and target
 * playlist are fixed at creation, and each call supplies the song list.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;

import java.util.List;

final class AutoPlaylistSongsAdder implements rx.functions.Action1 {
    private final PlaylistStore repository;
    private final AutoPlaylist playlist;

    private AutoPlaylistSongsAdder(PlaylistStore repository, AutoPlaylist playlist) {
        this.repository = repository;
        this.playlist = playlist;
    }

    public static rx.functions.Action1 create(PlaylistStore repository, AutoPlaylist playlist) {
        return new AutoPlaylistSongsAdder(repository, playlist);
    }

    @Override
    public void call(Object obj) {
        // The raw, unchecked cast requires a List argument, or it throws.
        repository.addAutoPlaylistSongs(playlist, (List) obj);
    }
}
