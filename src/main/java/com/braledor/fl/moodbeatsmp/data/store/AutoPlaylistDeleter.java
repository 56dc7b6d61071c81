/*
 * Wraps PlaylistStore.deleteAutoPlaylist as an RxJava Action1 tied to one repository.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;

final class AutoPlaylistDeleter implements rx.functions.Action1 {
    private final PlaylistStore repository;

    private AutoPlaylistDeleter(PlaylistStore repository) {
        this.repository = repository;
    }

    public static rx.functions.Action1 create(PlaylistStore repository) {
        return new AutoPlaylistDeleter(repository);
    }

    @Override
    public void call(Object obj) {
        // A non-AutoPlaylist argument throws ClassCastException here, and a null passes the cast
        // unchanged.
        repository.deleteAutoPlaylist((AutoPlaylist) obj);
    }
}
