package com.braledor.fl.moodbeatsmp.data.store;

/**
 * The user's playlists and auto playlists.
 */
public interface PlaylistStore2 {

    void load();

    boolean isLoaded();

    // Emits true while loading
    rx.Observable<Boolean> observeLoading();
}
