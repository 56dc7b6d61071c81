package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.Album;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.List;

/**
 * The device's music library, read from MediaStore.
 */
public interface MusicStore {

    void load();

    boolean isLoaded();

    // Emits true while loading
    rx.Observable<Boolean> observeLoading();

    // Newest first (DATE_ADDED descending)
    rx.Observable<List<Song>> getSongs();

    rx.Observable<Song> getSong(long id);

    rx.Observable<List<Song>> getRecentlyAdded();

    rx.Observable<List<Song>> getSongsByArtist(Artist artist);

    rx.Observable<Album> loadAlbum(long albumId);

    rx.Observable<Artist> loadArtist(long artistId);
}
