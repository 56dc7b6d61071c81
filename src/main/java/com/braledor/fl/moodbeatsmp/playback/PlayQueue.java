/*
 * Keeps the play order as a list of songs plus the index of the current entry, where -1 means no
 * current song, and a second list, original, that holds every song added, in the order of adding.
 * The editing methods (set, queueNext, queueLast, remove, insert, move) keep index on the same
 * song. next and previous step index under a RepeatMode. Shuffling reorders songs only, and
 * setShuffled(false) copies original back, so every addition and removal must reach both lists.
 */
package com.braledor.fl.moodbeatsmp.playback;

import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The play queue: the songs in play order and the index of the current one. When shuffled, the
 * order before shuffling is kept so that it can be restored.
 */
public class PlayQueue {

    /**
     * The play order that index refers to; getSongs hands out a copy, so callers cannot change it.
     */
    private final List<Song> songs = new ArrayList<>();
    /**
     * Songs join the end of this list whatever the play position, so songs queued while shuffled
     * come last when the order is restored.
     */
    private final List<Song> original = new ArrayList<>();
    /**
     * -1 when there is no current song, as after set with an empty list or after removing the last
     * entry.
     */
    private int index = -1;
    private boolean shuffled;

    public List<Song> getSongs() {
        return new ArrayList<>(songs);
    }

    public int getIndex() {
        return index;
    }

    public int size() {
        return songs.size();
    }

    public Song getCurrent() {
        return index < 0 || index >= songs.size() ? null : songs.get(index);
    }

    public boolean isShuffled() {
        return shuffled;
    }

    /**
     * Replaces the queue; the song at the given index is the current one. A shuffled queue stays
     * shuffled, starting with that song.
     */
    public void set(List<Song> list, int start) {
        songs.clear();
        original.clear();
        songs.addAll(list);
        original.addAll(list);
        // Clamps the start into range: with three songs, a start of 10 gives 2 and a start of -5
        // gives 0.
        index = list.isEmpty() ? -1 : Math.max(0, Math.min(start, list.size() - 1));
        // Shuffling here moves the chosen start song to the front, so index ends at 0.
        if (shuffled) {
            shuffle(new Random());
        }
    }

    /**
     * Puts the songs right after the current one. Returns true if the queue was empty, so the
     * first of them became the current song.
     */
    public boolean queueNext(List<Song> list) {
        original.addAll(list);
        // With index -1 the songs go to the front, and startIfEmpty then makes the first of them
        // current.
        songs.addAll(index + 1, list);
        return startIfEmpty();
    }

    /**
     * Puts the songs at the end of the queue. Returns true if the queue was empty.
     */
    public boolean queueLast(List<Song> list) {
        original.addAll(list);
        songs.addAll(list);
        return startIfEmpty();
    }

    private boolean startIfEmpty() {
        if (index < 0 && !songs.isEmpty()) {
            index = 0;
            return true;
        }
        return false;
    }

    /**
     * Removes the entry at a position. The current song keeps playing when an entry before or after
     * it is removed; when the current entry itself goes, the one after it (or the new last one)
     * becomes current. Returns true if the current song changed.
     */
    public boolean remove(int position) {
        // List.remove(Object) drops the first song in original that equals the removed one.
        original.remove(songs.remove(position));
        if (position < index) {
            index--;
            return false;
        }
        if (position > index) {
            return false;
        }
        // Removing the current entry leaves index on the song that followed it. Only when that
        // entry was last does index fall back to the new last entry, or to -1 if the queue is now
        // empty.
        if (index >= songs.size()) {
            index = songs.size() - 1;
        }
        return true;
    }

    /**
     * Puts a song back at a position (the undo of a removal); the current song stays current.
     */
    public void insert(int position, Song song) {
        original.add(song);
        songs.add(position, song);
        // Inserting into an empty queue makes the new song current, because index -1 is below
        // every valid position.
        if (position <= index) {
            index++;
        } else if (index < 0) {
            index = 0;
        }
    }

    /**
     * Moves an entry (a drag in the queue); the current song stays current.
     */
    public void move(int from, int to) {
        Song song = songs.remove(from);
        songs.add(to, song);
        // Example: [A,B,C,D] with C current (index 2); move(0,3) gives [B,C,D,A], and the second
        // branch lowers index to 1, which is still C.
        if (index == from) {
            index = to;
        } else if (from < index && to >= index) {
            index--;
        } else if (from > index && to <= index) {
            index++;
        }
    }

    /**
     * Makes the entry at a position the current one.
     */
    public void setIndex(int position) {
        index = position;
    }

    /**
     * Moves to the next song. A finished song is played again with RepeatMode.ONE, but a skip moves
     * on; with RepeatMode.ALL the queue starts again after its last song. Returns false at the end
     * of the queue, where the current song stays the last one.
     */
    public boolean next(RepeatMode repeatMode, boolean skipped) {
        if (songs.isEmpty()) {
            return false;
        }
        if (repeatMode == RepeatMode.ONE && !skipped) {
            return true;
        }
        if (index + 1 < songs.size()) {
            index++;
            return true;
        }
        // Both ALL and ONE wrap to the first song here; ONE reaches this line only on a skip.
        if (repeatMode != RepeatMode.NONE) {
            index = 0;
            return true;
        }
        return false;
    }

    /**
     * Moves to the previous song; before the first one only RepeatMode.ALL goes round to the last.
     */
    public void previous(RepeatMode repeatMode) {
        // At index 0 with NONE or ONE the current song stays; on an empty queue ALL leaves index
        // at -1.
        if (index > 0) {
            index--;
        } else if (repeatMode == RepeatMode.ALL) {
            index = songs.size() - 1;
        }
    }

    /**
     * Shuffles the queue with the current song first, or puts back the order it had before, with
     * the same song current.
     */
    public void setShuffled(boolean shuffle, Random random) {
        // A call with the value already set does nothing, so a second shuffle request does not
        // reshuffle.
        if (shuffle == shuffled) {
            return;
        }
        shuffled = shuffle;
        if (shuffle) {
            shuffle(random);
        } else {
            Song current = getCurrent();
            songs.clear();
            songs.addAll(original);
            // indexOf finds the first equal song, so the restored current entry is that first
            // occurrence.
            index = current == null ? -1 : songs.indexOf(current);
        }
    }

    private void shuffle(Random random) {
        Song current = getCurrent();
        // With no current song the order is left as it is, though the shuffled flag is already
        // set.
        if (current == null) {
            return;
        }
        // The current song is taken out so that Collections.shuffle cannot move it, and it goes
        // back at position 0.
        songs.remove(index);
        Collections.shuffle(songs, random);
        songs.add(0, current);
        index = 0;
    }
}
