/*
 * Read by PlayQueue.next and previous to choose where to go after a song.
 */
package com.braledor.fl.moodbeatsmp.playback;

/**
 * What the player does at the end of a song: go on to the end of the queue, start the queue
 * again, or play the same song again.
 */
public enum RepeatMode {
    NONE,
    ALL,
    ONE
}
