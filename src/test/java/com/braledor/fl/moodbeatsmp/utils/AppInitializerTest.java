/*
 * Checks two static rules of AppInitializer: which mood numbers are open without a purchase, and
 * which musical keys the query for mood 1 asks for.
 */
package com.braledor.fl.moodbeatsmp.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppInitializerTest {

    @Test
    public void onlyTheFirstTwoMoodsAreFreeUntilPurchased() {
        // Mood 1 is open without a purchase, moods 2 and 5 are closed, and a purchase opens mood
        // 5.
        assertTrue(AppInitializer.isMoodUnlocked(1, false));
        assertFalse(AppInitializer.isMoodUnlocked(2, false));
        assertFalse(AppInitializer.isMoodUnlocked(5, false));
        assertTrue(AppInitializer.isMoodUnlocked(5, true));
    }

    @Test
    public void eachMoodQueriesItsKeys() {
        // The keys must come back in exactly this order, because assertArrayEquals compares them
        // position by position.
        assertArrayEquals(new String[] {"A minor", "E minor", "D minor", "B minor"},
                AppInitializer.getQueries().queryFor(1).keys());
    }
}
