/*
 * Runs AudioProcessor.analyzeSongsBatch over three songs: a file holding plain text and two files
 * written by SampleSongs. The listener callbacks are collected into fields. Every song must be
 * reported as started, in input order. Only the decodable songs may reach onSongAnalyzed, each
 * with its expected key and tempo. onComplete must still fire after the failed file. The results
 * are read as soon as the call returns, so the batch must have finished by then.
 */
package com.braledor.fl.moodbeatsmp.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.SampleSongs;
import com.braledor.fl.moodbeatsmp.analysis.pipeline.FfmpegInstaller;
import com.braledor.fl.moodbeatsmp.data.store.AudioProcessor;
import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;
import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;
import com.braledor.fl.moodbeatsmp.models.Song;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioAnalyzerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Ids in the order onSongStarted reported them; a list, so both order and repeats would show.
     */
    private final List<Long> started = new ArrayList<>();
    /**
     * Analysis results keyed by song id; the file that can't be decoded must leave its id absent,
     * so the size counts successes.
     */
    private final Map<Long, AnalyzedTrack> analyzed = new HashMap<>();

    /**
     * The relative path is also passed as the second constructor argument; the last argument is
     * the absolute path under the temporary folder, and only the id and duration vary otherwise.
     */
    private Song song(long id, String path, long millis) {
        return new Song(id, path, "", 0, "", 0, millis, 0, new File(folder.getRoot(), path).getPath());
    }

    @Test
    public void sampleSongsGetTheirTempoAndKeyAndAFileThatCantBeDecodedIsNotMarked() throws Exception {
        // Sets the system property named by FfmpegInstaller.SHELL_SETTING; it is never cleared, so
        // it stays set for the rest of the JVM.
        System.setProperty(FfmpegInstaller.SHELL_SETTING, "/bin/sh");
        SampleSongs.writeAll(folder.getRoot());
        try (FileWriter broken = new FileWriter(new File(folder.getRoot(), "broken.mp3"))) {
            broken.write("not audio");
        }
        Context context = RuntimeEnvironment.getApplication();
        AudioProcessor processor = new AudioProcessor(context, new SharedPrefStore(context));
        // A one-element array lets the anonymous listener record completion, since a captured
        // local must be effectively final.
        final boolean[] complete = {false};

        processor.analyzeSongsBatch(Arrays.asList(song(1, "broken.mp3", 0),
                song(2, SampleSongs.SONGS[0].path, 20000), song(3, SampleSongs.SONGS[1].path, 24000)),
                new AudioProcessor.AnalysisListener() {
                    public void onSongStarted(Song song) {
                        started.add(song.getId());
                    }

                    public void onSongCached(AnalyzedTrack track) {
                    }

                    public void onSongAnalyzed(Song song, AnalyzedTrack track) {
                        analyzed.put(song.getId(), track);
                    }

                    public void onComplete() {
                        complete[0] = true;
                    }
                });

        assertEquals(Arrays.asList(1L, 2L, 3L), started);
        assertEquals(2, analyzed.size());
        assertEquals("C major", analyzed.get(2L).getKey());
        // Tempo is checked within a tolerance: 117 to 123 BPM for the first sample, 87.5 to 92.5
        // for the second.
        assertEquals(120.0, analyzed.get(2L).getBpm(), 3.0);
        assertEquals("A minor", analyzed.get(3L).getKey());
        assertEquals(90.0, analyzed.get(3L).getBpm(), 2.5);
        // Completion is reported even though song 1 failed.
        assertTrue(complete[0]);
    }
}
