package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;

import java.util.List;

/**
 * Binds a store and one auto playlist, so every list received updates that same playlist's songs.
 */
final class AutoPlaylistSongsUpdater implements e.c.b_2 {
    private final PlaylistStore repository;
    private final AutoPlaylist playlist;

    private AutoPlaylistSongsUpdater(PlaylistStore repository, AutoPlaylist playlist) {
        this.repository = repository;
        this.playlist = playlist;
    }

    public static e.c.b_2 create(PlaylistStore repository, AutoPlaylist playlist) {
        return new AutoPlaylistSongsUpdater(repository, playlist);
    }

    @Override
    public void a(Object obj) {
        repository.updateAutoPlaylistSongs(playlist, (List) obj);
    }
}
