/*
 * Holds the beat hypotheses as a singly linked list and runs them over an onset track. Each onset
 * is offered to every hypothesis. Copies spawned by off-centre fits, and new hypotheses for
 * unclaimed early onsets, join the pool. Duplicates and expired ones are pruned, and the survivors
 * are written back into this same list, where last picks the best by confidence.
 */
package com.braledor.fl.moodbeatsmp.analysis.chain;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A list of beat hypotheses (Segments), linked through next and ended by a node whose segment is
 * null. process tracks them all through the onsets of a piece; last gives the best.
 */
public class ChainNode {

    // Onsets before this time (seconds) may start a hypothesis of a new phase
    private static final double STARTUP = 5.0;
    // Two hypotheses this close in interval and last beat are one
    private static final double SAME_INTERVAL = 0.01;
    private static final double SAME_TIME = 0.02;

    public Segment segment;
    public ChainNode next;

    /**
     * A node ahead of next; with next null the list ends after this node.
     */
    public ChainNode(Segment segment, ChainNode next) {
        this.segment = segment;
        // Keeps the rule that a list ends in a node whose segment is null: a real segment with no
        // successor gets a fresh end node.
        this.next = next == null && segment != null ? new ChainNode(null, null) : next;
    }

    /**
     * Offers each onset, in order, up to stop (-1: no stop), to every hypothesis. An early onset
     * that none of the hypotheses of one interval takes starts a new one of that interval on it.
     */
    public void process(Track onsets, double stop) {
        List<Segment> segments = new ArrayList<>();
        for (ChainNode c = this; c.segment != null; c = c.next)
            segments.add(c.segment);

        for (Point onset : onsets.points) {
            if (stop >= 0 && onset.time > stop)
                break;
            List<Segment> born = new ArrayList<>();
            Set<Double> intervals = new HashSet<>();
            // Keyed by initial interval, so one hypothesis of an interval taking the onset stops a
            // new one of that interval from starting on it.
            Set<Double> taken = new HashSet<>();
            for (Segment s : segments) {
                intervals.add(s.initialInterval);
                if (s.consider(onset, born))
                    taken.add(s.initialInterval);
            }
            // Only onsets before 5 s can seed new hypotheses; after that the pool grows only by
            // spawned copies.
            if (onset.time < STARTUP)
                for (Double interval : intervals)
                    if (!taken.contains(interval)) {
                        Segment s = new Segment(interval);
                        s.consider(onset, born);
                        born.add(s);
                    }
            // Newcomers join after every existing hypothesis has seen this onset, so none is
            // offered it twice.
            segments.addAll(born);
            prune(segments);
        }

        // Rebuilds the list in place from the back, so references to this head node stay valid;
        // with no survivors this node becomes the empty end node.
        segment = null;
        next = null;
        for (int i = segments.size() - 1; i >= 0; i--) {
            ChainNode rest = new ChainNode(segment, next);
            segment = segments.get(i);
            next = rest;
        }
    }

    /**
     * The hypothesis of the highest confidence, or null for an empty list.
     */
    public Segment last() {
        Segment best = null;
        // Strict comparison: of equal confidences the earlier hypothesis wins.
        for (ChainNode c = this; c.segment != null; c = c.next)
            if (best == null || c.segment.confidence() > best.confidence())
                best = c.segment;
        return best;
    }

    private static void prune(List<Segment> segments) {
        // Walks backwards so removing index i leaves the indices still to visit unchanged.
        for (int i = segments.size() - 1; i >= 0; i--) {
            Segment s = segments.get(i);
            boolean drop = s.expired;
            for (int j = 0; j < segments.size() && !drop; j++) {
                Segment o = segments.get(j);
                // s goes when another started hypothesis has an interval within 0.01 s, a last
                // beat within 0.02 s, and either a higher score or an equal score and a smaller
                // index; of two equal twins the later is dropped.
                drop = j != i && o.endTime >= 0
                        && Math.abs(o.beatInterval - s.beatInterval) < SAME_INTERVAL
                        && Math.abs(o.endTime - s.endTime) < SAME_TIME
                        && (o.score > s.score || o.score == s.score && j < i);
            }
            if (drop)
                segments.remove(i);
        }
    }
}
