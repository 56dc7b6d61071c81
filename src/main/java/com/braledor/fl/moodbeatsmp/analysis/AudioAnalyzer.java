/*
 * Analyzes a song along two routes that share files on disk and one onset track. measureTempo
 * streams the file through an onset detector whose callbacks fill track via addPoint, then builds
 * beat tracks from those onsets to get a tempo. cutSong has an external ffmpeg, run through a
 * shell, cut a 20-second excerpt and convert it to raw mono PCM. detectKey reads that raw file to
 * compute a chromagram and a key name, so it must follow cutSong.
 */
package com.braledor.fl.moodbeatsmp.analysis;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.analysis.chain.ChainBuilder;
import com.braledor.fl.moodbeatsmp.analysis.chain.ChainNode;
import com.braledor.fl.moodbeatsmp.analysis.chain.Point;
import com.braledor.fl.moodbeatsmp.analysis.chain.Segment;
import com.braledor.fl.moodbeatsmp.analysis.chain.Track;
import com.braledor.fl.moodbeatsmp.analysis.fingerprint.Chromagram;
import com.braledor.fl.moodbeatsmp.analysis.fingerprint.KeyDetector;
import com.braledor.fl.moodbeatsmp.analysis.fingerprint.PcmReader;
import com.braledor.fl.moodbeatsmp.analysis.pipeline.FfmpegInstaller;
import com.braledor.fl.moodbeatsmp.analysis.pipeline.PipelineFactory;
import com.braledor.fl.moodbeatsmp.analysis.processing.AudioProcessor;
import com.braledor.fl.moodbeatsmp.analysis.processing.buffer.OnsetDetector;
import com.braledor.fl.moodbeatsmp.utils.DriveBackupManager;
import com.braledor.fl.moodbeatsmp.utils.FilePathUtils;
import com.braledor.fl.moodbeatsmp.utils.NameHasher;
import com.braledor.fl.moodbeatsmp.models.Song;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

public class AudioAnalyzer {

    private static final Logger logger = Logger.getLogger(AudioAnalyzer.class.getName());

    /**
     * Set by runAnalysis and reconfigured by estimateTempo, which only measureTempo calls, after
     * runAnalysis.
     */
    private OnsetDetector onsetDetector;
    /**
     * Onset points appended by addPoint; replaced by a new empty Track by runAnalysis and before
     * each estimateTempo pass.
     */
    private Track track;

    private static Point newPoint(double time, int intensity) {
        // Time fills the first three fields; every other argument except intensity is fixed.
        return new Point(time, time, time, 56, 64, intensity, 0.0, 1);
    }

    /**
     * With previous, the segment step is its mean point spacing: points at 0.0, 0.5 and 1.0 give
     * previousCount 2, previousEnd 1.0 and timeStep 0.5. Without previous, or with fewer than two
     * points, ChainBuilder.build derives the chain from the onsets alone, and previousEnd stays -1
     * when previous is null.
     */
    private static Track buildTrack(final Track onsets, final Track previous) {
        double previousEnd = -1;
        int previousCount = 0;
        if (previous != null) {
            previousCount = previous.size() - 1;
            previousEnd = previous.points.getLast().time;
        }
        ChainNode chain;
        if (previousCount > 0) {
            double timeStep = (previousEnd - previous.points.getFirst().time) / previousCount;
            Segment s = new Segment(timeStep);
            chain = new ChainNode(s, null);
        } else {
            chain = ChainBuilder.build(onsets);
        }

        // Each segment up to the first node whose segment is null takes previous's end time, its
        // count and its own Track built from previous.
        if (previous != null) {
            for (ChainNode c = chain; c.segment != null; c = c.next) {
                c.segment.endTime = previousEnd;
                c.segment.count = previousCount;
                c.segment.track = new Track(previous);
            }
        }
        chain.process(onsets, -1.0);

        Segment last = chain.last();
        Track track;
        // A null last segment yields an empty Track, so callers always get a Track and never null.
        if (last != null) {
            last.close(previousEnd);
            track = last.track;
        } else {
            // Return an empty track
            track = new Track();
        }

        return track;
    }

    /**
     * Writes the converted.raw file that detectKey reads, deleting any earlier one first. ffmpeg
     * is used only if the temp-directory binary exists, is executable and is over 1,000,000 bytes.
     * Null or blank input returns without converting.
     */
    private void convertToRaw(String audioFile) throws IOException, InterruptedException {
        String convertedFile = DriveBackupManager.getCuttedFilePath("converted", ".raw");
        File converted = new File(convertedFile);
        if (converted.exists()) {
            converted.delete();
        }
        String ffmpeg = null;
        String cacheDir = System.getProperty("java.io.tmpdir");
        File extractedBinary = new File(cacheDir, "ffmpeg");
        if (extractedBinary.exists() && extractedBinary.length() > 1000000 && extractedBinary.canExecute())
            ffmpeg = extractedBinary.getAbsolutePath();
        if (audioFile == null || audioFile.trim().isEmpty()) {
            return;
        }
        // ffmpeg reads a copy in the temp directory named from a hash of the input path; the copy
        // is deleted after ffmpeg exits.
        String tmpFile = cacheDir + "/copy" + NameHasher.hash(audioFile);
        DriveBackupManager.copyFile(new File(audioFile), new File(tmpFile));
        // Output is mono, signed 16-bit little-endian PCM at 5512 Hz. detectKey reads it back at
        // the same rate.
        String command = " -i " + tmpFile + " -f s16le -acodec pcm_s16le -ac 1 -ar 5512 " + convertedFile;
        if (ffmpeg != null)
            command = '\"' + ffmpeg + '\"' + command;
        else
            throw new IOException("Decoding will not work: Could not find an ffmpeg binary");
        ProcessBuilder pb = new ProcessBuilder(FfmpegInstaller.getShell(), "-c", command);
        Process proc = pb.start();
        // waitFor blocks until ffmpeg exits, so the raw output is written before the copy is
        // removed.
        proc.waitFor();
        File tmpAudio = new File(tmpFile);
        if (tmpAudio.exists()) tmpAudio.delete();
    }

    // Retries with lower thresholds while no tempo is found
    private double estimateTempo() {
        // Only the first threshold drops, from 0.9 to 0.4 to 0.1, while 0.84 stays; each pass
        // starts from a new empty track. If all three passes give NaN, the result is 0.0.
        track = new Track();
        onsetDetector.configure(0.9, 0.84);
        double tempTempo = buildTrack(track, null).tempo();

        if (Double.isNaN(tempTempo)) {
            track = new Track();
            onsetDetector.configure(0.4, 0.84);
            tempTempo = buildTrack(track, null).tempo();

            if (Double.isNaN(tempTempo)) {
                track = new Track();
                onsetDetector.configure(0.1, 0.84);
                tempTempo = buildTrack(track, null).tempo();
            }
        }

        if (Double.isNaN(tempTempo)) return 0.0;
        return tempTempo;
    }

    /**
     * Decodes at 44100 Hz with a 2048-sample window and feeds an OnsetDetector (2048, 441) whose
     * listener sends each onset to addPoint.
     */
    private void runAnalysis(File input) {
        track = new Track();
        AudioProcessor audioProcessor =
                PipelineFactory.createProcessor(input.toString(), 44100, 2048, 1607);
        audioProcessor.setLooping(true);
        onsetDetector = new OnsetDetector(audioProcessor, 2048, 441);
        onsetDetector.addListener(AnalyzerListener.create(this));
        audioProcessor.setSink(onsetDetector);
        audioProcessor.run();
    }

    public double measureTempo(File input) {
        runAnalysis(input);
        // Each pass re-picks the onsets of the detection function run computed, at its threshold.
        return estimateTempo();
    }

    /**
     * Returns the cut .wav file, or null if ffmpeg made none or the URI has no path; the earlier
     * cut is deleted first, so it cannot be returned in its place.
     */
    public File cutSong(Context context, Song song) throws IOException, InterruptedException {
        File converted = null;
        String convertedFile = DriveBackupManager.getCuttedFilePath("cutted", ".wav");
        // A cut left from an earlier song would make ffmpeg ask before overwriting it.
        new File(convertedFile).delete();
        String ffmpeg = null;
        String cacheDir = System.getProperty("java.io.tmpdir");
        File extractedBinary = new File(cacheDir, "ffmpeg");
        if (extractedBinary.exists() && extractedBinary.length() > 1000000 && extractedBinary.canExecute())
            ffmpeg = extractedBinary.getAbsolutePath();
        String inputPath = FilePathUtils.getPath(context, song.getUri());
        if (inputPath != null && !inputPath.trim().isEmpty()) {
            String tmpFile = cacheDir + "/copy" + NameHasher.hash(FilePathUtils.getLastPathSegment(song.getUri()));
            DriveBackupManager.copyFile(new File(inputPath), new File(tmpFile));
            // This cuts 20 seconds of audio, starting 20 seconds in (at the start of a song under 40 s).
            String command = " -i " + tmpFile + " -ss " + (song.getDuration() < 40000 ? 0 : 20) + " -t 20 " + convertedFile;
            if (ffmpeg != null)
                command = '\"' + ffmpeg + '\"' + command;
            else
                throw new IOException("Decoding will not work: Could not find an ffmpeg binary");
            ProcessBuilder pb = new ProcessBuilder(FfmpegInstaller.getShell(), "-c", command);
            Process proc = pb.start();
            proc.waitFor();
            File tmpAudio = new File(tmpFile);
            if (tmpAudio.exists()) tmpAudio.delete();
        }
        converted = new File(convertedFile);
        if (converted.exists()) {
            convertToRaw(convertedFile);
        }
        return converted.exists() ? converted : null;
    }

    /**
     * Reads the PCM at 5512 Hz, matching convertToRaw's -ar 5512; returns an empty string if there
     * is no raw file.
     */
    public String detectKey() throws IOException {
        File converted = new File(DriveBackupManager.getCuttedFilePath("converted", ".raw"));
        return converted.exists() ? KeyDetector.detect(Chromagram.compute(PcmReader.read(converted, 5512.0))) : "";
    }

    /**
     * Called by AnalyzerListener for each onset; the point gets intensity 0.
     */
    void addPoint(double time, double salience) {
        // The onset time is rounded to two decimals and used as the point's time. For example,
        // 0.8461 becomes 0.85. The salience goes into value.
        Point p = newPoint(Math.round(time * 100.0) / 100.0, 0);
        p.value = salience;
        track.add(p);
    }
}
