/*
 * Passes each finished or skipped song from the player on to PlayCountStore, which records the
 * statistics.
 */
package com.braledor.fl.moodbeatsmp.player;

import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;
import com.braledor.fl.moodbeatsmp.models.Song;

import javax.inject.Inject;

/**
 * Told by the player each time a song is played to its end or skipped; keeps the play statistics.
 */
public class PlayerCallback {

    /**
     * Null until injected; PlayerService injects it before giving the callback to the player.
     */
    @Inject
    PlayCountStore playCountStore;

    public void onSongPlayed(Song song) {
        playCountStore.onSongPlayed(song);
    }

    public void onSongSkipped(Song song) {
        playCountStore.onSongSkipped(song);
    }
}
