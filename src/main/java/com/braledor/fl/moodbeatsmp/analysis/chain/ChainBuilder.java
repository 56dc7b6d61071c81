/*
 * Builds the starting list of beat hypotheses from a time-ordered onset track. It gathers every
 * onset-to-onset gap up to 2.5 s and groups the sorted gaps into clusters. It folds the means of
 * the most populated clusters into one beat-interval range and links one fresh Segment per
 * distinct interval into a ChainNode list, shortest interval first, ended by an empty node.
 */
package com.braledor.fl.moodbeatsmp.analysis.chain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Tempo induction: the times between onsets (not only neighbouring ones) are clustered, and the
 * most common ones, brought by doubling or halving into the range of beat intervals, start the
 * beat hypotheses.
 */
public final class ChainBuilder {

    private static final double MIN_IOI = 0.07;
    private static final double MAX_IOI = 2.5;
    private static final double CLUSTER_WIDTH = 0.025;
    // Beat intervals from 200 down to 60 beats per minute
    private static final double MIN_BEAT = 0.3;
    private static final double MAX_BEAT = 1.0;
    private static final int TOP = 10;

    private ChainBuilder() {
    }

    public static ChainNode build(Track onsets) {
        List<Double> iois = new ArrayList<>();
        List<Point> points = new ArrayList<>(onsets.points);
        for (int i = 0; i < points.size(); i++)
            for (int j = i + 1; j < points.size(); j++) {
                double ioi = points.get(j).time - points.get(i).time;
                // The onsets are in time order, so every later j gives a longer gap; stopping here
                // skips them all.
                if (ioi > MAX_IOI)
                    break;
                if (ioi >= MIN_IOI)
                    iois.add(ioi);
            }
        Collections.sort(iois);

        // clusters as {sum, count}, grown while a value stays within the width of the mean
        List<double[]> clusters = new ArrayList<>();
        double[] cluster = null;
        for (double ioi : iois) {
            // A gap starts a new cluster when it lies more than 0.025 s above the running mean;
            // e.g. sorted gaps 0.50, 0.51, 0.52 share one cluster (mean 0.51), and 0.56 starts the
            // next.
            if (cluster == null || ioi - cluster[0] / cluster[1] > CLUSTER_WIDTH) {
                cluster = new double[2];
                clusters.add(cluster);
            }
            cluster[0] += ioi;
            cluster[1]++;
        }
        // Most populated clusters first; Collections.sort is stable, so equal counts keep the
        // ascending order of their means.
        Collections.sort(clusters, new Comparator<double[]>() {
            @Override
            public int compare(double[] a, double[] b) {
                return Double.compare(b[1], a[1]);
            }
        });

        List<Double> intervals = new ArrayList<>();
        for (double[] c : clusters) {
            double interval = c[0] / c[1];
            // Halving or doubling always lands a mean in [0.3, 1.0] s: 2.4 becomes 1.2, then 0.6,
            // and 0.2 becomes 0.4.
            while (interval > MAX_BEAT)
                interval /= 2;
            while (interval < MIN_BEAT)
                interval *= 2;
            if (!near(intervals, interval))
                intervals.add(interval);
            // A folded mean within 0.025 s of a kept interval adds nothing; at most ten intervals
            // are kept.
            if (intervals.size() == TOP)
                break;
        }
        Collections.sort(intervals);

        // Built from the back onto the empty end node, so the head holds the shortest interval;
        // with no onsets the chain is that end node alone.
        ChainNode chain = new ChainNode(null, null);
        for (int i = intervals.size() - 1; i >= 0; i--)
            chain = new ChainNode(new Segment(intervals.get(i)), chain);
        return chain;
    }

    private static boolean near(List<Double> intervals, double interval) {
        for (double other : intervals)
            if (Math.abs(other - interval) < CLUSTER_WIDTH)
                return true;
        return false;
    }
}
