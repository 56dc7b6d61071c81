/*
 * Carries one timed event and its strength, the two values the beat tracker reads.
 */
package com.braledor.fl.moodbeatsmp.analysis.chain;

/**
 * One event of a track: an onset, or a beat. Its pitch, velocity, offsets, beat number and flags
 * are taken for the event's shape; the tracking reads only its time and value.
 */
public class Point {

    /** The onset time in seconds. */
    public double time;
    /** The salience: how strong the onset is. */
    public double value;

    /**
     * Only onset and salience are stored; the other six arguments are accepted and dropped.
     */
    public Point(double onset, double offset, double eventOffset, int pitch, int velocity, int beat,
                 double salience, int flags) {
        time = onset;
        value = salience;
    }
}
