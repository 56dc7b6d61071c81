package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;

import java.util.List;

/**
 * Captures the store and playlist at creation, so every list received is added to that same
 * playlist.
 */
final class AutoPlaylistSongsAdder implements e.c.b_2 {
    private final PlaylistStore repository;
    private final AutoPlaylist playlist;

    private AutoPlaylistSongsAdder(PlaylistStore repository, AutoPlaylist playlist) {
        this.repository = repository;
        this.playlist = playlist;
    }

    public static e.c.b_2 create(PlaylistStore repository, AutoPlaylist playlist) {
        return new AutoPlaylistSongsAdder(repository, playlist);
    }

    @Override
    public void a(Object obj) {
        repository.addAutoPlaylistSongs(playlist, (List) obj);
    }
}
