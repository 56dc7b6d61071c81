package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;

final class AutoPlaylistDeleter implements e.c.b_2 {
    private final PlaylistStore repository;

    private AutoPlaylistDeleter(PlaylistStore repository) {
        this.repository = repository;
    }

    public static e.c.b_2 create(PlaylistStore repository) {
        return new AutoPlaylistDeleter(repository);
    }

    @Override
    public void a(Object obj) {
        // The argument must be an AutoPlaylist; any other type fails this cast with
        // ClassCastException.
        repository.deleteAutoPlaylist((AutoPlaylist) obj);
    }
}
