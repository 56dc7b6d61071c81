/*
 * Declares three ranked song lists read as Rx streams, plus two writes, one for a played song and
 * one for a skipped song, that feed those rankings.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.List;

/**
 * Play statistics of the songs.
 */
public interface PlayCountStore {

    rx.Observable<List<Song>> getRecentlyPlayed();

    rx.Observable<List<Song>> getMostPlayed();

    rx.Observable<List<Song>> getMostSkipped();

    // Written by the player's callback
    void onSongPlayed(Song song);

    void onSongSkipped(Song song);
}
