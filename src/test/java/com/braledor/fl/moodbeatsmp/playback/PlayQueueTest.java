/*
 * Unit tests of PlayQueue, run without Android, covering where queued songs are inserted and how
 * removal and moves keep the index on the current song. They also cover what next and previous do
 * at the ends under each repeat mode, and how shuffle and unshuffle treat the order. Assertions
 * compare freshly built songs, so they rely on Song equality between instances built from the same
 * id.
 */
package com.braledor.fl.moodbeatsmp.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class PlayQueueTest {

    static Song song(long id) {
        // Every field is derived from id, for example uri "/music/3.wav" for id 3; MusicPlayerTest
        // uses these same songs.
        return new Song(id, "t" + id, "artist", 1, "album", 1, 1000, id, "/music/" + id + ".wav");
    }

    private static PlayQueue queue(int index, long... ids) {
        List<Song> songs = new ArrayList<>();
        for (long id : ids) {
            songs.add(song(id));
        }
        PlayQueue queue = new PlayQueue();
        queue.set(songs, index);
        return queue;
    }

    private static List<Song> songs(long... ids) {
        List<Song> songs = new ArrayList<>();
        for (long id : ids) {
            songs.add(song(id));
        }
        return songs;
    }

    @Test
    public void queueNextGoesAfterTheCurrentSongAndQueueLastAtTheEnd() {
        PlayQueue queue = queue(1, 1, 2, 3);
        // The current song is song(2) at index 1, so 7 and 8 go right after it and 9 goes at the
        // end: [1, 2, 7, 8, 3, 9].
        queue.queueNext(songs(7, 8));
        queue.queueLast(songs(9));
        assertEquals(songs(1, 2, 7, 8, 3, 9), queue.getSongs());
        assertEquals(song(2), queue.getCurrent());

        PlayQueue empty = new PlayQueue();
        // On an empty queue, queueLast returns true and makes the added song current.
        assertTrue(empty.queueLast(songs(5)));
        assertEquals(song(5), empty.getCurrent());
    }

    @Test
    public void removalKeepsTheCurrentSongUnlessItIsRemoved() {
        PlayQueue queue = queue(2, 1, 2, 3, 4);
        // Removing before the current song returns false and shifts the index from 2 to 1, so
        // song(3) stays current.
        assertFalse(queue.remove(0));
        assertEquals(song(3), queue.getCurrent());
        // The list is now [2, 3, 4]; index 2 is song(4), after the current song, so it returns
        // false and nothing shifts.
        assertFalse(queue.remove(2));
        assertEquals(song(3), queue.getCurrent());
        // Index 1 is the current song(3); removing it returns true, and the only song left,
        // song(2), becomes current.
        assertTrue(queue.remove(1));
        assertEquals(song(2), queue.getCurrent());
        queue.insert(1, song(3));
        assertEquals(songs(2, 3), queue.getSongs());
        assertEquals(song(2), queue.getCurrent());
    }

    @Test
    public void moveKeepsTheCurrentSong() {
        PlayQueue queue = queue(1, 1, 2, 3);
        // Moving index 0 to 2 turns [1, 2, 3] into [2, 3, 1], and the index follows song(2) to 0;
        // the next move gives [3, 2, 1] with song(2) at 1.
        queue.move(0, 2);
        assertEquals(songs(2, 3, 1), queue.getSongs());
        assertEquals(0, queue.getIndex());
        queue.move(0, 1);
        assertEquals(1, queue.getIndex());
    }

    @Test
    public void endOfQueueDependsOnTheRepeatMode() {
        PlayQueue queue = queue(1, 1, 2);
        // At the last index, NONE returns false and stays put, ONE returns true on the same song,
        // and ALL wraps to the first.
        assertFalse(queue.next(RepeatMode.NONE, false));
        assertEquals(song(2), queue.getCurrent());
        assertTrue(queue.next(RepeatMode.ONE, false));
        assertEquals(song(2), queue.getCurrent());
        assertTrue(queue.next(RepeatMode.ALL, true));
        assertEquals(song(1), queue.getCurrent());
        // At index 0, previous under NONE stays on song(1), while under ALL it wraps to the last
        // song.
        queue.previous(RepeatMode.NONE);
        assertEquals(song(1), queue.getCurrent());
        queue.previous(RepeatMode.ALL);
        assertEquals(song(2), queue.getCurrent());
    }

    @Test
    public void shuffleStartsWithTheCurrentSongAndUnshuffleRestoresTheOrder() {
        PlayQueue queue = queue(2, 1, 2, 3, 4, 5);
        // A seeded Random makes the shuffle repeatable; the current song(3) is moved to index 0
        // and all five songs are kept.
        queue.setShuffled(true, new Random(1));
        assertEquals(0, queue.getIndex());
        assertEquals(song(3), queue.getCurrent());
        assertEquals(5, queue.size());
        queue.setShuffled(false, new Random(1));
        assertEquals(songs(1, 2, 3, 4, 5), queue.getSongs());
        assertEquals(song(3), queue.getCurrent());
    }
}
