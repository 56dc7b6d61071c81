/*
 * Wraps a time-ordered linked list of Points with copying, appending and a tempo estimate.
 */
package com.braledor.fl.moodbeatsmp.analysis.chain;

import java.util.LinkedList;

/**
 * Events in time order: the onsets of a piece, or the beats a Segment tracked through them.
 */
public class Track {

    public final LinkedList<Point> points;

    public Track() {
        points = new LinkedList<>();
    }

    public Track(Track other) {
        // A new list of the same Point objects, so adding to the copy leaves the original list
        // unchanged.
        points = new LinkedList<>(other.points);
    }

    public int size() {
        return points.size();
    }

    public void add(Point point) {
        points.add(point);
    }

    /**
     * Beats per minute of a beat track: 60 over the mean time between beats. NaN with fewer than
     * two beats.
     */
    public double tempo() {
        if (points.size() < 2)
            return Double.NaN;
        // E.g. five beats from 1.0 s to 3.0 s give 4 × 60 / 2 = 120.
        return 60.0 * (points.size() - 1) / (points.getLast().time - points.getFirst().time);
    }
}
