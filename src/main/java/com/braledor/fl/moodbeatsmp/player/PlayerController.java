/*
 * Defines what screens use to drive playback: commands that change the queue or the play state,
 * and RxJava streams that report the results. The commands return nothing, so a screen learns what
 * a command did only from the streams.
 */
package com.braledor.fl.moodbeatsmp.player;

import android.graphics.Bitmap;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.playback.RepeatMode;

import java.util.List;

import rx.Observable;

/**
 * The app's player: commands for the play queue and the streams the screens observe. Every stream
 * repeats its latest value to a new subscriber, except the messages.
 */
public interface PlayerController {

    /** Messages for the user, such as a song that could not be played. */
    Observable<String> getMessages();

    /** Messages for the log. */
    Observable<String> getLogMessages();

    /** The current song; null while the queue is empty. */
    Observable<Song> getNowPlaying();

    /** The artwork of the current song; null when it has none. */
    Observable<Bitmap> getArtwork();

    /**
     * Whether a song is playing right now.
     */
    Observable<Boolean> isPlaying();

    /** The position in the current song, in milliseconds, while a screen observes it. */
    Observable<Integer> getCurrentPosition();

    /** The duration of the current song, in milliseconds. */
    Observable<Integer> getDuration();

    /**
     * The songs of the queue, in play order.
     */
    Observable<List<Song>> getQueue();

    /** The index of the current song in the queue. */
    Observable<Integer> getQueuePosition();

    /**
     * The whole player state: position, duration, queue, repeat mode, shuffle, volume and mute.
     */
    Observable<PlayerState> getState();

    /** Replaces the queue and plays it from the song at the given index. */
    void setQueue(List<Song> songs, int index);

    void play();

    void pause();

    void togglePlay();

    void skip();

    void previous();

    void seek(int position);

    /** Plays the queue entry at the given index. */
    void changeSong(int index);

    void queueNext(List<Song> songs);

    void queueLast(List<Song> songs);

    /**
     * Removes the queue entry at the given position; insertIntoQueue can put it back.
     */
    void removeFromQueue(int position);

    void insertIntoQueue(int position, Song song);

    void moveQueueItem(int from, int to);

    void setRepeatMode(RepeatMode repeatMode);

    void setShuffled(boolean shuffled);

    /**
     * Reads from the store the settings the player depends on.
     */
    void applyPreferences(PrefStore prefStore);
}
