/*
 * Collects one spectral-flux value per frame as frames arrive in process. On finish it normalises
 * the whole series and picks onsets from it in one pass, calling every listener with each onset's
 * time and normalised strength. Because the series is kept, configure can rerun the picking with
 * new settings after the end, and listeners then receive the full onset list again.
 */
package com.braledor.fl.moodbeatsmp.analysis.processing.buffer;

import com.braledor.fl.moodbeatsmp.analysis.processing.AudioProcessor;
import com.braledor.fl.moodbeatsmp.analysis.processing.Fft;

import java.util.ArrayList;
import java.util.List;

/**
 * Onset detection: the spectral flux of the frames an AudioProcessor hands over (the rise of the
 * magnitude spectrum from one frame to the next) is kept as a detection function, whose peaks are
 * the onsets. The listeners are told of the onsets when the audio is finished, and again, picked
 * anew, each time configure changes the peak picking.
 */
public class OnsetDetector {

    // A peak is the highest value within this many frames on either side
    private static final int PEAK_WIDTH = 3;
    // The mean a peak must rise above spans this many frames before it
    private static final int MEAN_BEFORE = 9;

    private final AudioProcessor processor;
    private final int hop;
    private final double[] window;
    private final double[] spectrum;
    private final double[] previous;
    private final List<Double> flux = new ArrayList<>();
    private final List<PointListener> listeners = new ArrayList<>();
    private double threshold = 0.9;
    private double decay = 0.84;
    private boolean finished;

    /**
     * fftSize must not exceed the frame length handed to process, and the reported times are right
     * only when hop equals the processor's frame spacing (bufferSize - overlap).
     */
    public OnsetDetector(AudioProcessor processor, int fftSize, int hop) {
        this.processor = processor;
        this.hop = hop;
        window = Fft.hann(fftSize);
        spectrum = new double[fftSize / 2 + 1];
        // the audio rises from silence
        previous = new double[fftSize / 2 + 1];
    }

    public void addListener(PointListener listener) {
        listeners.add(listener);
    }

    /**
     * Sets the peak picking: threshold is how far (in standard deviations of the detection
     * function) a peak must rise above the local mean; decay is how slowly the envelope that a
     * peak must also reach falls after a peak (per frame). Once the audio is finished, the onsets
     * are picked again with these values and the listeners told of them.
     */
    public void configure(double threshold, double decay) {
        this.threshold = threshold;
        this.decay = decay;
        if (finished)
            pickPeaks();
    }

    public void process(float[] frame) {
        Fft.magnitudes(frame, 0, window, spectrum);
        double rise = 0;
        // Only bins that grew add, so fading sound counts nothing; the first frame's flux is its
        // whole magnitude sum.
        for (int k = 0; k < spectrum.length; k++)
            rise += Math.max(0, spectrum[k] - previous[k]);
        System.arraycopy(spectrum, 0, previous, 0, spectrum.length);
        flux.add(rise);
    }

    public void finish() {
        finished = true;
        pickPeaks();
    }

    private void pickPeaks() {
        int n = flux.size();
        double[] odf = new double[n];
        double mean = 0;
        for (int i = 0; i < n; i++)
            mean += odf[i] = flux.get(i);
        // Max(n, 1) keeps an empty series from dividing by zero.
        mean /= Math.max(n, 1);
        double sd = 0;
        for (double v : odf)
            sd += (v - mean) * (v - mean);
        sd = Math.sqrt(sd / Math.max(n, 1));
        // A constant or empty series has no peaks, so no listener is called.
        if (sd == 0)
            return;
        for (int i = 0; i < n; i++)
            odf[i] = (odf[i] - mean) / sd;

        // Time per frame: e.g. hop 441 at 44100 Hz is 0.01 s, so frame 250 reports 2.5 s.
        double seconds = (double) hop / processor.getSampleRate();
        // Starting the envelope at the first value lets an early peak pass the envelope test.
        double envelope = n > 0 ? odf[0] : 0;
        for (int i = 0; i < n; i++) {
            // A frame must pass all three tests. It is a local maximum, it lies at least threshold
            // standard deviations above the mean of up to 13 frames (9 before, 3 after, fewer at
            // the edges), and it is not below the envelope.
            if (isPeak(odf, i) && odf[i] >= localMean(odf, i) + threshold && odf[i] >= envelope)
                for (PointListener listener : listeners)
                    listener.onPoint(i * seconds, odf[i]);
            // After a peak the envelope sinks towards the signal: with decay 0.84 it keeps 84 % of
            // its value plus 16 % of the current one, masking smaller peaks shortly after a large
            // one.
            envelope = Math.max(odf[i], decay * envelope + (1 - decay) * odf[i]);
        }
    }

    private static boolean isPeak(double[] odf, int i) {
        // An equal value earlier in the window wins, so a flat top gives one peak, at its first
        // frame.
        for (int j = Math.max(0, i - PEAK_WIDTH); j <= Math.min(odf.length - 1, i + PEAK_WIDTH); j++)
            if (odf[j] > odf[i] || (j < i && odf[j] == odf[i]))
                return false;
        return true;
    }

    private static double localMean(double[] odf, int i) {
        int from = Math.max(0, i - MEAN_BEFORE), to = Math.min(odf.length - 1, i + PEAK_WIDTH);
        double sum = 0;
        for (int j = from; j <= to; j++)
            sum += odf[j];
        return sum / (to - from + 1);
    }
}
