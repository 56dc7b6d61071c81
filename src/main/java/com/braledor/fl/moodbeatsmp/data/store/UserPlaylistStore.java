/*
 * Declares the store behind the user's playlists: callers call load, can check isLoaded or watch
 * observeLoading, read playlists and songs as observables, and change playlists through void
 * methods. Plain playlists are edited by song and position. Auto playlists are created from a
 * draft and edited as a whole.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.List;

/**
 * The user's playlists and auto playlists.
 */
public interface UserPlaylistStore {

    void load();

    boolean isLoaded();

    // Emits true while loading
    rx.Observable<Boolean> observeLoading();

    rx.Observable<List<Playlist>> getPlaylists();

    // Playlists whose name contains the query, ignoring case
    rx.Observable<List<Playlist>> searchForPlaylists(String query);

    // Emits the playlist's songs again after every change to it
    rx.Observable<List<Song>> getSongs(Playlist playlist);

    Playlist makePlaylist(String name, List<Song> songs);

    void addToPlaylist(Playlist playlist, List<Song> songs);

    /**
     * Unlike the list overload, this one inserts a single song at a chosen index.
     */
    void addToPlaylist(Playlist playlist, Song song, int position);

    void removeFromPlaylist(Playlist playlist, int position);

    void moveSong(Playlist playlist, int from, int to);

    void deletePlaylist(Playlist playlist);

    /**
     * The caller passes a draft and gets back the AutoPlaylist the store made from it.
     */
    AutoPlaylist makeAutoPlaylist(AutoPlaylist draft);

    void editAutoPlaylist(AutoPlaylist playlist);
}
