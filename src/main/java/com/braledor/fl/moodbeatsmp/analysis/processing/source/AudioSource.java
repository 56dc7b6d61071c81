package com.braledor.fl.moodbeatsmp.analysis.processing.source;

import java.io.IOException;

/**
 * Mono audio as float samples in [-1, 1].
 */
public interface AudioSource {

    /**
     * The same audio, read at the given rate.
     */
    AudioSource withSampleRate(int sampleRate);

    int getSampleRate();

    /**
     * Reads up to length samples into buffer from offset. Returns the count read, or -1 at the end.
     */
    int read(float[] buffer, int offset, int length) throws IOException;
}
