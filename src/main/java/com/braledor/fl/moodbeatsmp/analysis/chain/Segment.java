/*
 * Holds one beat hypothesis and advances it onset by onset. consider predicts where the next beat
 * may fall, and take records an accepted onset, corrects the interval and adds to the score.
 * confidence ranks the hypothesis for ChainNode, and close inserts the skipped beats into the
 * track once tracking is over.
 */
package com.braledor.fl.moodbeatsmp.analysis.chain;

import java.util.LinkedList;
import java.util.List;

/**
 * One hypothesis of the beat (an agent): a beat interval and the onsets taken as beats so far.
 * An onset is taken when it falls within a margin of a whole number of beats after the last beat;
 * each taken onset nudges the interval toward it and adds its salience, weighted by how well it
 * fits, to the score.
 */
public class Segment {

    // Margins around a predicted beat, as parts of the beat interval
    private static final double PRE_MARGIN = 0.15;
    private static final double POST_MARGIN = 0.3;
    // An onset further than this (seconds) from the prediction also spawns a copy that skips it
    private static final double INNER_MARGIN = 0.04;
    // Each taken onset moves the interval by this part of its error
    private static final double CORRECTION = 1.0 / 50;
    // The interval stays within this part of the initial one
    private static final double MAX_CHANGE = 0.2;
    // A hypothesis that takes no onset for this long (seconds) is dropped
    private static final double EXPIRY = 10.0;

    /** The time of the last beat, or -1 before the first. */
    public double endTime = -1;
    /** The beats counted so far, missed ones included. */
    public int count;
    public Track track = new Track();

    final double initialInterval;
    double beatInterval;
    double score;
    boolean expired;

    public Segment(double beatInterval) {
        initialInterval = beatInterval;
        this.beatInterval = beatInterval;
    }

    /**
     * The copy keeps the state from before an onset is taken; it gets its own list of the same
     * Point objects, and expired is not carried over.
     */
    Segment(Segment other) {
        initialInterval = other.initialInterval;
        beatInterval = other.beatInterval;
        endTime = other.endTime;
        count = other.count;
        track = new Track(other.track);
        score = other.score;
    }

    /**
     * Takes the onset as a beat if it fits; a fit off the prediction also leaves, in born, a copy
     * of this hypothesis as it was before, which skips the onset.
     */
    boolean consider(Point onset, List<Segment> born) {
        // The first onset a hypothesis sees is always taken, as one beat with no error.
        if (endTime < 0) {
            take(onset, 0, 1);
            return true;
        }
        if (onset.time - endTime > EXPIRY) {
            expired = true;
            return false;
        }
        // Example: interval 0.5, last beat 10.0, onset 11.06 gives beats = round(2.12) = 2 and
        // error = 0.06; the window is -0.075 to +0.15, so it fits, and since 0.06 > 0.04 an
        // untaken copy goes into born.
        double beats = Math.round((onset.time - endTime) / beatInterval);
        double error = onset.time - endTime - beats * beatInterval;
        // beats > 0 rejects an onset less than half an interval after the last beat.
        if (beats > 0 && error >= -PRE_MARGIN * beatInterval && error <= POST_MARGIN * beatInterval) {
            if (Math.abs(error) > INNER_MARGIN)
                born.add(new Segment(this));
            take(onset, error, (int) beats);
            return true;
        }
        return false;
    }

    private void take(Point onset, double error, int beats) {
        endTime = onset.time;
        track.add(onset);
        // The error is shared over the beats spanned: in the example the interval becomes 0.5 +
        // 0.06 / 2 × 0.02 = 0.5006, kept because it is within 20 % of the initial 0.5.
        double interval = beatInterval + error / beats * CORRECTION;
        if (Math.abs(interval - initialInterval) < MAX_CHANGE * initialInterval)
            beatInterval = interval;
        count += beats;
        // The margin uses the corrected interval; an onset right on time adds its full salience,
        // one at the window's edge half of it (the example adds about 0.80 of it).
        double margin = (error < 0 ? PRE_MARGIN : POST_MARGIN) * beatInterval;
        score += (1 - 0.5 * Math.abs(error) / margin) * onset.value;
    }

    /**
     * The score, scaled by the share of counted beats that fell on an onset, so a hypothesis at a
     * multiple of the tempo (half its beats on nothing) loses to the tempo itself.
     */
    double confidence() {
        // Taken beats over counted beats: 10 onsets over 20 counted beats halve the score. After
        // close, filled beats count as taken too.
        return count == 0 ? 0 : score * track.size() / count;
    }

    /**
     * Fills in the beats missed between the beats taken after start (-1: all of them), one every
     * beat interval, spaced evenly in each gap.
     */
    public void close(double start) {
        LinkedList<Point> filled = new LinkedList<>();
        Point previous = null;
        for (Point beat : track.points) {
            // Beats at or before start are copied without filling the gap before them; start -1
            // fills every gap.
            if (previous != null && beat.time > start) {
                double gap = beat.time - previous.time;
                // E.g. beats at 2.0 and 3.5 with interval 0.5: gap 1.5 is three beats, so 2.5 and
                // 3.0 are inserted, each with salience 0.
                int beats = (int) Math.round(gap / beatInterval);
                for (int k = 1; k < beats; k++) {
                    double time = previous.time + gap * k / beats;
                    filled.add(new Point(time, time, time, 56, 64, 0, 0.0, 1));
                }
            }
            filled.add(beat);
            previous = beat;
        }
        // The track's own list is refilled, so holders of track.points see the filled beats.
        track.points.clear();
        track.points.addAll(filled);
    }
}
