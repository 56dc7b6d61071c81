/*
 * End-to-end test of AnalyzerService. Sample songs are written to a temporary folder and listed
 * through the MediaStoreStandIn provider. Each one matched to a sample gets a row in the app's
 * song table with an empty key and zero tempo. The service is then created and the test waits
 * until it stops itself. Afterwards every row must hold its sample's key, a tempo within 3 % of
 * the sample's, and flag 1, and the stopped service must be AnalyzerService.
 */
package com.braledor.fl.moodbeatsmp.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.android.providers.media.MediaStoreStandIn;
import com.braledor.fl.moodbeatsmp.SampleSongs;
import com.braledor.fl.moodbeatsmp.analysis.pipeline.FfmpegInstaller;
import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;
import com.braledor.fl.moodbeatsmp.models.SongContract;
import com.braledor.fl.moodbeatsmp.utils.SongDatabaseHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnalyzerServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void marksEverySongOfTheLibraryWithItsTempoAndKeyThenStops() throws Exception {
        // Set before the service is created. As a JVM-wide system property, it stays set after
        // this test.
        System.setProperty(FfmpegInstaller.SHELL_SETTING, "/bin/sh");
        SampleSongs.writeAll(folder.getRoot());
        MediaStoreStandIn.setFolder(folder.getRoot());
        // Registered under MediaStore.AUTHORITY, so the query on the audio media URI below reaches
        // this provider and lists the files written to the folder.
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
        Map<Long, SampleSongs.Sample> samples = new HashMap<>();
        Cursor songs = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA}, null, null, null);
        // Each media row is matched to a sample by path suffix. A matched id is recorded with its
        // sample and gets a table row; an unmatched media row gets none.
        while (songs.moveToNext())
            for (SampleSongs.Sample sample : SampleSongs.SONGS)
                if (songs.getString(1).endsWith(sample.path)) {
                    samples.put(songs.getLong(0), sample);
                    app.getContentResolver().insert(SongContract.MediaColumns.CONTENT_URI,
                            AnalyzedTrack.toContentValues(new AnalyzedTrack(songs.getLong(0), "", 0.0), false));
                }
        songs.close();

        // Only onCreate is called; no start intent is delivered.
        Robolectric.buildService(AnalyzerService.class).create();
        Intent stopped = null;
        // Polls up to 600 rounds of 100 ms real sleep plus 100 ms of looper time, about a minute
        // in all. The sleep gives work off the main thread wall-clock time, and idling runs
        // main-looper tasks. The loop ends at the first stopped-service intent.
        for (int i = 0; i < 600 && stopped == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            stopped = shadowOf(app).getNextStoppedService();
        }

        Cursor rows = app.getContentResolver().query(SongContract.MediaColumns.CONTENT_URI,
                SongDatabaseHelper.COLUMNS, null, null, null);
        // Four rows are expected, one per matched sample, so four of the media files must end with
        // a sample's path.
        assertEquals(4, rows.getCount());
        for (AnalyzedTrack track : AnalyzedTrack.fromCursor(rows).values()) {
            SampleSongs.Sample sample = samples.get(track.getSongId());
            assertEquals(sample.key, track.getKey());
            // The tempo may differ by 3 % of the expected value. For a sample at 120 BPM, anything
            // from 116.4 to 123.6 passes.
            assertEquals(sample.bpm, track.getBpm(), sample.bpm * 0.03);
        }
        // No row may be left with a flag other than 1.
        assertEquals(0, app.getContentResolver().query(SongContract.MediaColumns.CONTENT_URI,
                SongDatabaseHelper.COLUMNS, "FLAG!=?", new String[]{"1"}, null).getCount());
        assertEquals(AnalyzerService.class.getName(), stopped.getComponent().getClassName());
    }
}
