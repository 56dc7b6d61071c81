/*
 * Maps mood positions to the MoodQuery objects held in AppInitializer's queries, and back again.
 * One instance serves every caller. It keeps no state of its own, so each lookup goes through
 * AppInitializer.getQueries().
 */
package com.braledor.fl.moodbeatsmp.helpers;

import com.braledor.fl.moodbeatsmp.models.MoodQuery;
import com.braledor.fl.moodbeatsmp.utils.AppInitializer;

/**
 * The moods in the order of the mood names (R.array.mood_names), over AppInitializer's queries.
 */
public final class MoodCatalog {

    private static final MoodCatalog INSTANCE = new MoodCatalog();
    // As many moods as AppInitializer's queries and the mood names hold
    private static final int MOODS = 6;

    private MoodCatalog() {
    }

    public static MoodCatalog getInstance() {
        return INSTANCE;
    }

    public MoodQuery getMood(int position) {
        return AppInitializer.getQueries().queryFor(position);
    }

    // The position of a mood that was read back from a saved rule, 0 when none matches
    public int indexOf(MoodQuery mood) {
        // Compares the contents of the keys arrays, not the objects, so a mood rebuilt from saved
        // data still finds its position. A null mood skips the loop and gives 0, and if two moods
        // share keys the lower position wins.
        for (int i = 0; mood != null && i < MOODS; i++) {
            if (java.util.Arrays.equals(getMood(i).keys(), mood.keys()))
                return i;
        }
        return 0;
    }
}
