/*
 * Registers SongContentProvider under SongContract.AUTHORITY and drives it through the
 * application's ContentResolver. Two analysis rows are inserted and one is updated. Queries by
 * table, by row id and with a FLAG selection then check the stored rows. Every query goes through
 * AnalyzedTrack.fromCursor, so the checks count and read the map it builds from the ID, BPM and
 * KEY columns.
 */
package com.braledor.fl.moodbeatsmp.data;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;
import com.braledor.fl.moodbeatsmp.models.SongContract;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SongContentProviderTest {

    private static final Uri SONGS = SongContract.MediaColumns.CONTENT_URI;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        // Runs before the resolver is fetched, so queries on SongContract URIs reach this
        // provider.
        Robolectric.setupContentProvider(SongContentProvider.class, SongContract.AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /**
     * try-with-resources closes the cursor once the map keyed by song id is built.
     */
    private Map<Long, AnalyzedTrack> query(Uri uri, String selection, String... args) {
        try (Cursor cursor = resolver.query(uri, new String[] {"ID", "BPM", "KEY"}, selection, args, null)) {
            return AnalyzedTrack.fromCursor(cursor);
        }
    }

    @Test
    public void storesQueriesAndUpdatesAnalysisRows() {
        // insert returns the row URI built from the track's id, here withId(7).
        assertEquals(SongContract.MediaColumns.withId(7),
                resolver.insert(SONGS, AnalyzedTrack.toContentValues(new AnalyzedTrack(7, "", 0.0), false)));
        resolver.insert(SONGS, AnalyzedTrack.toContentValues(new AnalyzedTrack(9, "", 0.0), false));
        // The AnalyzedSongs URI lists both rows even though their key is empty and their BPM is
        // zero.
        assertEquals(2, query(SongContract.AnalyzedSongs.CONTENT_URI, null).size());

        // An update by a single-row URI with no selection reports exactly one changed row.
        int updated = resolver.update(SongContract.MediaColumns.withId(7),
                AnalyzedTrack.toContentValues(new AnalyzedTrack(7, "A minor", 124.0), true), null, null);

        assertEquals(1, updated);
        assertEquals(1, query(SongContract.MediaColumns.withId(7), null).size());
        AnalyzedTrack track = query(SongContract.MediaColumns.withId(7), null).get(7L);
        assertEquals("A minor", track.getKey());
        assertEquals(124.0, track.getBpm(), 0.0);
        // Row 9 keeps its empty key, so the update changed only the row named in the URI.
        assertEquals("", query(SongContract.MediaColumns.withId(9), null).get(9L).getKey());
        // Only row 9 passes FLAG!=1, so the true passed with the update marked row 7 and the false
        // used at insert left row 9 unmarked.
        assertEquals(1, query(SONGS, "FLAG!=?", "1").size());
        assertEquals(1, query(SongContract.MediaColumns.withId(9), "FLAG!=?", "1").size());
    }
}
