/*
 * Callbacks that rows use to report taps. The start* methods begin a selection with an item at a
 * position, selectArtist and selectSong change it, and selectSongs handles a group at once.
 */
package com.braledor.fl.moodbeatsmp.selection;

import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.List;

public interface SelectionListener {
    void selectArtist(int pos, Artist artist);
    void selectSong(int pos, Song song);
    void selectSongs(List<Song> songs);
    void startWithArtist(int pos, Artist artist);
    void startWithSong(int pos, Song song);
}
