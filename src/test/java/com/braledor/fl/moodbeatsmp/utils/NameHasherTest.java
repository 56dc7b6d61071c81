/*
 * Tests NameHasher's display text for a track's key and tempo, and its hash of names. A missing
 * track, or one with an empty key and zero tempo, gives an empty string. A hash must be
 * repeatable, 64 lowercase hex characters long, and changed by its second argument.
 */
package com.braledor.fl.moodbeatsmp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NameHasherTest {

    @Test
    public void infoShowsKeyAndTempoOnlyOnceAnalysed() {
        Context context = RuntimeEnvironment.getApplication();

        assertEquals("", NameHasher.buildInfo(context, null));
        assertEquals("", NameHasher.buildInfo(context, new AnalyzedTrack(3, "", 0.0)));
        // The tempo is rounded to the nearest whole number, so 123.6 is shown as 124.
        assertEquals("A minor · 124 BPM", NameHasher.buildInfo(context, new AnalyzedTrack(3, "A minor", 123.6)));
    }

    @Test
    public void hashIsAStableFileNameSafeDigestThatTheSaltChanges() {
        String hash = NameHasher.hash("song 1.mp3");

        assertEquals(hash, NameHasher.hash("song 1.mp3"));
        // 64 hex characters make a 32-byte digest written only in 0–9 and a–f.
        assertTrue(hash.matches("[0-9a-f]{64}"));
        assertNotEquals(NameHasher.hash("account", "pkg"), NameHasher.hash("account", "other"));
    }
}
