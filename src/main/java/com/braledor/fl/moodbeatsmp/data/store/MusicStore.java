/*
 * Describes the library as Rx streams. getSongs replays the last full load, while the other
 * lookups query on demand. load starts a fresh read, and isLoaded tells whether the last one
 * succeeded.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.Album;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.Genre;
import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.List;

/**
 * The device's music library, read from MediaStore.
 */
public interface MusicStore {

    void load();

    boolean isLoaded();

    // Emits true when a load starts and false when it ends: the load under way, if any, then later ones
    rx.Observable<Boolean> observeLoading();

    // Newest first (DATE_ADDED descending)
    rx.Observable<List<Song>> getSongs();

    rx.Observable<Song> getSong(long id);

    /**
     * Songs added within a recent window, newest first.
     */
    rx.Observable<List<Song>> getRecentlyAdded();

    /**
     * Songs whose artist id equals the given artist's id, newest first.
     */
    rx.Observable<List<Song>> getSongsByArtist(Artist artist);

    /**
     * An unknown album or artist id completes without an item, so callers should not count on
     * exactly one.
     */
    rx.Observable<Album> loadAlbum(long albumId);

    rx.Observable<Artist> loadArtist(long artistId);

    // Songs whose title contains the query, ignoring case; newest first
    rx.Observable<List<Song>> searchForSongs(String query);

    // Albums whose name contains the query, ignoring case; by name
    rx.Observable<List<Album>> searchForAlbums(String query);

    // Artists whose name contains the query, ignoring case; by name
    rx.Observable<List<Artist>> searchForArtists(String query);

    // Genres whose name contains the query, ignoring case; by name
    rx.Observable<List<Genre>> searchForGenres(String query);
    // Every genre of the library, by name
    rx.Observable<List<Genre>> getGenres();
    // Songs of the genre, newest first
    rx.Observable<List<Song>> getSongsByGenre(Genre genre);
}
