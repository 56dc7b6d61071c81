/*
 * Decodes the fourth sample song through a PipelineFactory processor at 44100 Hz and feeds the
 * frames to an OnsetDetector. It checks that one onset is reported per beat and that the onsets
 * are spaced 60/bpm seconds apart. It then calls configure with new thresholds and checks that
 * onsets are reported again without running the audio a second time.
 */
package com.braledor.fl.moodbeatsmp.analysis.processing.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braledor.fl.moodbeatsmp.SampleSongs;
import com.braledor.fl.moodbeatsmp.analysis.pipeline.PipelineFactory;
import com.braledor.fl.moodbeatsmp.analysis.processing.AudioProcessor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OnsetDetectorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void onsetsFallOnTheBeatsAndAreRepickedAtEachNewThreshold() throws Exception {
        SampleSongs.writeAll(folder.getRoot());
        SampleSongs.Sample song = SampleSongs.SONGS[3];
        AudioProcessor audio = PipelineFactory.createProcessor(
                new File(folder.getRoot(), song.path).getPath(), 44100, 2048, 1607);
        OnsetDetector onsets = new OnsetDetector(audio, 2048, 441);
        final List<Double> times = new ArrayList<>();
        onsets.addListener((time, salience) -> times.add(time));
        audio.setSink(onsets);
        audio.run();

        // Integer arithmetic; for example, 10 s at 120 BPM gives 10 * 120 / 60 + 1 = 21 expected
        // onsets.
        int beats = song.seconds * song.bpm / 60 + 1;
        assertEquals(beats, times.size());
        // The mean gap from the second onset to the last, over beats - 2 gaps, must equal 60/bpm
        // within 2 ms; the first onset is left out of the average.
        assertEquals(60.0 / song.bpm, (times.get(beats - 1) - times.get(1)) / (beats - 2), 0.002);
        // Cleared so that only onsets reported during configure are counted.
        times.clear();
        onsets.configure(0.1, 0.84);
        // The listener fires again inside configure, at least once per beat, so the re-picking
        // happens before configure returns.
        assertTrue(times.size() >= beats);
    }
}
