/*
 * Checks the two selection methods of data.store.AudioProcessor over a map of AnalyzedTrack keyed
 * by song id. selectByHarmonic keeps tracks whose key is in the HarmonicalSong's key list and
 * whose BPM lies in its range. selectByFilter keeps tracks that match mood query 1 from
 * AppInitializer.getQueries(). Results are reduced to sets of ids, so only membership is checked,
 * not order.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;
import com.braledor.fl.moodbeatsmp.models.HarmonicalSong;
import com.braledor.fl.moodbeatsmp.utils.AppInitializer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioProcessorTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AudioProcessor processor = new AudioProcessor(context, new SharedPrefStore(context));
    private final Map<Long, AnalyzedTrack> tracks = new HashMap<>();

    private void track(long id, String key, double bpm) {
        tracks.put(id, new AnalyzedTrack(id, key, bpm));
    }

    /**
     * Casts each picked item to AnalyzedTrack; a list holding any other type would throw
     * ClassCastException here.
     */
    private static Set<Long> ids(List<?> picked) {
        Set<Long> ids = new HashSet<>();
        for (Object track : picked)
            ids.add(((AnalyzedTrack) track).getSongId());
        return ids;
    }

    @Test
    public void harmonicListKeepsCompatibleKeysWithinTheInclusiveTempoWindow() {
        track(1, "A minor", 120.0);
        track(2, "C major", 128.0);
        track(3, "A minor", 128.5);
        track(4, "F major", 124.0);
        track(5, "", 0.0);
        HarmonicalSong harmonic = new HarmonicalSong(
                Arrays.asList("A minor", "E minor", "D minor", "C major"), 120.0, 128.0);

        // Track 1 (A minor, 120) and track 2 (C major, 128) sit on the two ends of the 120 to 128
        // window, so both ends are inclusive. Track 3 falls out at 128.5. Track 4's F major is not
        // in the key list. Track 5 has no key and 0 BPM.
        assertEquals(new HashSet<>(Arrays.asList(1L, 2L)), ids(processor.selectByHarmonic(harmonic, tracks)));
        // An empty map gives an empty list rather than null.
        assertEquals(0, processor.selectByHarmonic(harmonic, new HashMap<>()).size());
    }

    @Test
    public void moodListKeepsTheSongsInTheMoodsKeys() {
        track(1, "A minor", 90.0);
        track(2, "E minor", 140.0);
        track(3, "C major", 100.0);
        track(4, "", 0.0);

        // A minor at 90 BPM and E minor at 140 BPM both pass while C major does not, so this query
        // selects by key across that range of tempos; track 4, with no key, is left out.
        assertEquals(new HashSet<>(Arrays.asList(1L, 2L)),
                ids(processor.selectByFilter(AppInitializer.getQueries().queryFor(1), tracks)));
    }
}
