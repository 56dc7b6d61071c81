/*
 * Puts PlaylistStore.loadPlaylistSongs for one playlist behind a Callable, so the load runs only
 * when call runs, not when create is invoked.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.Playlist;

import java.util.concurrent.Callable;

final class PlaylistSongsLoader implements Callable {
    private final PlaylistStore repository;
    private final Playlist playlist;

    private PlaylistSongsLoader(PlaylistStore repository, Playlist playlist) {
        this.repository = repository;
        this.playlist = playlist;
    }

    public static Callable create(PlaylistStore repository, Playlist playlist) {
        return new PlaylistSongsLoader(repository, playlist);
    }

    @Override
    public Object call() {
        // Each call repeats the load, and no result is cached here.
        return repository.loadPlaylistSongs(playlist);
    }
}
