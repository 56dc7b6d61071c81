/*
 * Loads a whole file of 16-bit samples into floats in one pass, taking the sample count from the
 * file length, and returns them with the given rate.
 */
package com.braledor.fl.moodbeatsmp.analysis.fingerprint;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads headerless mono signed 16-bit little-endian PCM.
 */
public final class PcmReader {

    private PcmReader() {
    }

    public static Pcm read(File file, double rate) throws IOException {
        // An odd trailing byte is ignored.
        int count = (int) (file.length() / 2);
        float[] samples = new float[count];
        InputStream in = new BufferedInputStream(new FileInputStream(file));
        try {
            for (int i = 0; i < count; i++) {
                int lo = in.read(), hi = in.read();
                // Checking hi covers both bytes: once the stream ends, read keeps returning -1.
                if (hi < 0)
                    throw new IOException("Truncated PCM: " + file);
                // The short cast gives the sign: bytes 0x00, 0x80 make -32768, so -1.0; the
                // largest value, 32767, maps just under 1.
                samples[i] = (short) (lo | hi << 8) / 32768f;
            }
        } finally {
            in.close();
        }
        return new Pcm(samples, rate);
    }

    /**
     * Samples in [-1, 1] and their rate.
     */
    public static final class Pcm {

        public final float[] samples;
        public final double rate;

        Pcm(float[] samples, double rate) {
            this.samples = samples;
            this.rate = rate;
        }
    }
}
