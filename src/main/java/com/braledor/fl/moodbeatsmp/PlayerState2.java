package com.braledor.fl.moodbeatsmp;

import com.braledor.fl.moodbeatsmp.playback.Playlist2;
import com.braledor.fl.moodbeatsmp.playback.RepeatMode;

/**
 * Holds player state behind getters only; no code here assigns the fields, so a new instance
 * reports 0, false and null for everything.
 */
public class PlayerState2 {
    private int position;
    private long duration;
    private boolean playing;
    private Playlist2 playlist;
    private RepeatMode repeatMode;
    private boolean shuffled;
    private int volume;
    private boolean muted;

    public int getPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isPlaying() {
        return playing;
    }

    public Playlist2 getPlaylist() {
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
