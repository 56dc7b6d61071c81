/*
 * A snapshot of the player given to subscribers of PlayerController.getState. It has no setters,
 * so a changed value needs a new instance.
 */
package com.braledor.fl.moodbeatsmp.player;

import com.braledor.fl.moodbeatsmp.playback.PlayQueue;
import com.braledor.fl.moodbeatsmp.playback.RepeatMode;

/**
 * Holds player state behind getters only; the player fills the fields through the constructor.
 */
public class PlayerState {
    private int position;
    /**
     * A long, unlike the int position here and the int durations of PlayerController.
     */
    private long duration;
    private boolean playing;
    /**
     * The PlayQueue object itself is stored, not a copy made here, so later changes to that queue
     * show through getPlaylist.
     */
    private PlayQueue playlist;
    private RepeatMode repeatMode;
    private boolean shuffled;
    private int volume;
    private boolean muted;

    public PlayerState(int position, long duration, boolean playing, PlayQueue playlist,
                       RepeatMode repeatMode, boolean shuffled, int volume, boolean muted) {
        this.position = position;
        this.duration = duration;
        this.playing = playing;
        this.playlist = playlist;
        this.repeatMode = repeatMode;
        this.shuffled = shuffled;
        this.volume = volume;
        this.muted = muted;
    }

    public int getPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isPlaying() {
        return playing;
    }

    public PlayQueue getPlaylist() {
        return playlist;
    }

    public RepeatMode getRepeatMode() {
        return repeatMode;
    }

    public boolean isShuffled() {
        return shuffled;
    }

    public int getVolume() {
        return volume;
    }

    public boolean isMuted() {
        return muted;
    }
}
