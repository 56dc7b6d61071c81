/*
 * Builds the six mood queries once, in mood-index order, and hands them out through
 * Queries.queryFor; isMoodUnlocked decides access from the index and the purchase flag alone.
 */
package com.braledor.fl.moodbeatsmp.utils;

import com.braledor.fl.moodbeatsmp.models.MoodQuery;

/**
 * The mood catalog: which musical keys make up each mood, and which moods are free.
 * Keys are written "<pitch class> major|minor" with sharps (C, C#, D, D#, E, F, F#, G, G#, A, A#,
 * B), the notation the analysis stores in the KEY column. The index of a mood is its position in
 * the mood names shown by the mood pages and the mood rule spinner:
 * 0 happy, 1 sad, 2 energetic, 3 calm, 4 dark, 5 dreamy.
 */
public final class AppInitializer {

    // Moods below this index are free; the others need the mood package
    private static final int FREE_MOODS = 2;

    private static Queries queries;

    private AppInitializer() {
    }

    /**
     * Synchronized, so threads that call it at the same time build the catalog only once.
     */
    public static synchronized void init() {
        if (queries == null)
            queries = new Queries(new MoodQuery[] {
                    new MoodQuery("C major", "G major", "D major", "A major"),
                    new MoodQuery("A minor", "E minor", "D minor", "B minor"),
                    new MoodQuery("E major", "B major", "F# major", "C# major"),
                    new MoodQuery("F major", "A# major", "D# major", "G# major"),
                    new MoodQuery("C minor", "F minor", "A# minor", "D# minor"),
                    new MoodQuery("G minor", "C# minor", "F# minor", "G# minor")
            });
    }

    /**
     * Calls init itself, so callers need no separate setup step.
     */
    public static Queries getQueries() {
        init();
        return queries;
    }

    public static boolean isMoodUnlocked(int moodIndex, boolean purchased) {
        // Example: without a purchase, mood 1 (sad) is open because 1 < 2, and mood 2 (energetic)
        // is locked.
        return purchased || moodIndex < FREE_MOODS;
    }

    public static final class Queries {

        private final MoodQuery[] moods;

        private Queries(MoodQuery[] moods) {
            this.moods = moods;
        }

        public MoodQuery queryFor(int moodIndex) {
            // An index outside 0 to 5 throws ArrayIndexOutOfBoundsException.
            return moods[moodIndex];
        }
    }
}
