/*
 * Runs an in-place iterative Cooley–Tukey transform on a windowed real frame: a bit-reversal
 * reordering, then butterfly passes of doubling length, then the magnitudes of the non-negative
 * frequencies. The window from hann sets the transform size.
 */
package com.braledor.fl.moodbeatsmp.analysis.processing;

/**
 * Magnitude spectra by a radix-2 fast Fourier transform.
 */
public final class Fft {

    private Fft() {
    }

    /**
     * The Hann window of the given length.
     */
    public static double[] hann(int size) {
        double[] window = new double[size];
        // Divides by size, not size - 1, so the window is periodic and its last value is not zero.
        for (int i = 0; i < size; i++)
            window[i] = 0.5 - 0.5 * Math.cos(2 * Math.PI * i / size);
        return window;
    }

    /**
     * Writes |X[k]| for k in [0, size / 2] of the windowed frame (length a power of two) into out.
     */
    public static void magnitudes(float[] frame, int from, double[] window, double[] out) {
        int n = window.length;
        double[] re = new double[n];
        double[] im = new double[n];
        // Reads window.length samples starting at from, which the frame must hold; the imaginary
        // parts start at zero because the input is real.
        for (int i = 0; i < n; i++)
            re[i] = frame[from + i] * window[i];

        // j tracks i with its bits reversed: for n = 8, i = 1 gives j = 4 and i = 3 gives j = 6;
        // swapping only when i < j moves each pair once.
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1)
                j ^= bit;
            j ^= bit;
            if (i < j) {
                double t = re[i];
                re[i] = re[j];
                re[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2 * Math.PI / len;
            double wr = Math.cos(angle), wi = Math.sin(angle);
            for (int i = 0; i < n; i += len) {
                double cr = 1, ci = 0;
                for (int k = 0; k < len / 2; k++) {
                    int a = i + k, b = a + len / 2;
                    double tr = re[b] * cr - im[b] * ci;
                    double ti = re[b] * ci + im[b] * cr;
                    re[b] = re[a] - tr;
                    im[b] = im[a] - ti;
                    re[a] += tr;
                    im[a] += ti;
                    // The twiddle factor advances by complex multiplication with e^(-2πi/len)
                    // instead of a new cos and sin each step.
                    double next = cr * wr - ci * wi;
                    ci = cr * wi + ci * wr;
                    cr = next;
                }
            }
        }
        // For a real input the upper half mirrors the lower, so only n/2 + 1 values are written;
        // out must hold that many.
        for (int k = 0; k <= n / 2; k++)
            out[k] = Math.sqrt(re[k] * re[k] + im[k] * im[k]);
    }
}
