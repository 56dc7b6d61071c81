/*
 * Drives an OnsetDetector from an AudioSource on the calling thread. run fills a frame buffer from
 * the source, hands each full frame to the sink, and slides the last overlap samples to the front
 * for the next frame. It calls finish once reading ends. setSink must be called before run.
 */
package com.braledor.fl.moodbeatsmp.analysis.processing;

import com.braledor.fl.moodbeatsmp.analysis.processing.buffer.OnsetDetector;
import com.braledor.fl.moodbeatsmp.analysis.processing.source.AudioSource;

import java.io.IOException;
import java.util.Arrays;

/**
 * Cuts a source into frames of bufferSize samples, each overlapping the one before by overlap
 * samples (so a new frame starts every bufferSize - overlap samples), and hands them to the sink.
 */
public class AudioProcessor implements Runnable {

    private final AudioSource source;
    private final int bufferSize;
    private final int overlap;
    private long limit = Long.MAX_VALUE;
    private boolean looping;
    private OnsetDetector sink;

    public AudioProcessor(AudioSource source, int bufferSize, int overlap) {
        this.source = source;
        this.bufferSize = bufferSize;
        this.overlap = overlap;
    }

    public int getSampleRate() {
        return source.getSampleRate();
    }

    /**
     * Reads at most this many samples of the source.
     */
    public void setLimit(long samples) {
        limit = samples;
    }

    /**
     * On, the frame loop goes on to the last samples read, handing over a last frame padded with
     * silence; off, it stops at the last whole frame.
     */
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setSink(OnsetDetector sink) {
        this.sink = sink;
    }

    /**
     * Blocks until the source (or the limit) is used up, then lets the sink finish. A source that
     * can't be read ends in an IllegalStateException.
     */
    @Override
    public void run() {
        int hop = bufferSize - overlap;
        float[] frame = new float[bufferSize];
        long read = 0;
        int filled = 0;
        // whether the frame holds samples no frame handed over so far had
        boolean fresh = false;
        try {
            while (true) {
                // Asks only for what the frame lacks and never past the limit; at the limit want
                // is 0 and the source counts as ended.
                int want = (int) Math.min(bufferSize - filled, limit - read);
                int got = want > 0 ? source.read(frame, filled, want) : -1;
                // A read of 0 samples is treated like the end of the source.
                if (got > 0) {
                    filled += got;
                    read += got;
                    fresh = true;
                    if (filled < bufferSize)
                        continue;
                } else if (looping && fresh) {
                    // With 9 samples, frame 4 and overlap 2: frames 0–3, 2–5 and 4–7 go out, then
                    // sample 8 is read; looping pads the frame to 6, 7, 8, 0, while without
                    // looping sample 8 is dropped.
                    Arrays.fill(frame, filled, bufferSize, 0f);
                } else {
                    break;
                }
                sink.process(frame);
                if (got <= 0)
                    break;
                // The overlap samples move to the front and are not counted in read again.
                System.arraycopy(frame, hop, frame, 0, overlap);
                filled = overlap;
                // With no new samples after this frame, the end of the source hands over no padded
                // repeat.
                fresh = false;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sink.finish();
    }
}
