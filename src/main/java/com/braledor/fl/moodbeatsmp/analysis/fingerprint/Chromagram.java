/*
 * Computes a 12-value pitch-class energy profile. Each spectrum bin's frequency is mapped to a
 * pitch class once. Then every frame of 4096 samples, advanced by 2048, adds the squared
 * magnitudes of its windowed spectrum to those classes.
 */
package com.braledor.fl.moodbeatsmp.analysis.fingerprint;

import com.braledor.fl.moodbeatsmp.analysis.processing.Fft;

/**
 * The pitch-class profile (chromagram) of a piece: the spectrum of each frame, from A1 (55 Hz) to
 * 2 kHz, folded into the 12 pitch classes, C first, and summed over the piece.
 */
public final class Chromagram {

    private static final int FRAME = 4096;
    private static final int HOP = 2048;
    private static final double LOWEST = 55.0;
    private static final double HIGHEST = 2000.0;

    private Chromagram() {
    }

    public static double[] compute(PcmReader.Pcm pcm) {
        double[] chroma = new double[12];
        double[] window = Fft.hann(FRAME);
        double[] spectrum = new double[FRAME / 2 + 1];
        int[] pitchClass = new int[spectrum.length];
        for (int k = 0; k < spectrum.length; k++) {
            double frequency = k * pcm.rate / FRAME;
            // Semitones from A4, rounded, shifted by 9 because A is index 9 with C at 0, and by
            // 1200 to keep the remainder non-negative: 261.6 Hz is -9 semitones, so (-9 + 9 +
            // 1200) % 12 = 0, C. Bins outside 55–2000 Hz get -1.
            pitchClass[k] = frequency < LOWEST || frequency > HIGHEST ? -1
                    : ((int) Math.round(12 * Math.log(frequency / 440.0) / Math.log(2)) + 9 + 1200) % 12;
        }
        // A trailing part shorter than a frame is left out; a piece under 4096 samples yields all
        // zeros.
        for (int from = 0; from + FRAME <= pcm.samples.length; from += HOP) {
            Fft.magnitudes(pcm.samples, from, window, spectrum);
            for (int k = 0; k < spectrum.length; k++)
                if (pitchClass[k] >= 0)
                    chroma[pitchClass[k]] += spectrum[k] * spectrum[k];
        }
        return chroma;
    }
}
