package com.braledor.fl.moodbeatsmp.analysis.processing.buffer;

/**
 * Told of each onset an OnsetDetector finds.
 */
public interface PointListener {

    /**
     * @param time     the onset's time in seconds from the start of the audio
     * @param salience how strong the onset is (its normalised spectral flux)
     */
    void onPoint(double time, double salience);
}
