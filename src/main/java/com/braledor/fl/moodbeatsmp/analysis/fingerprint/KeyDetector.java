/*
 * Scores all 24 major and minor keys by the Pearson correlation between the profile, rotated to
 * each tonic, and a fixed key profile, and returns the name of the highest.
 */
package com.braledor.fl.moodbeatsmp.analysis.fingerprint;

/**
 * Names the key of a pitch-class profile, in the notation of the mood catalog ("<pitch class>
 * major|minor", with sharps): the key whose profile correlates best with it (Krumhansl–Schmuckler
 * method, with Temperley's key profiles).
 */
public final class KeyDetector {

    private static final String[] NOTES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};
    private static final double[] MAJOR =
            {0.748, 0.060, 0.488, 0.082, 0.670, 0.460, 0.096, 0.715, 0.104, 0.366, 0.057, 0.400};
    private static final double[] MINOR =
            {0.712, 0.084, 0.474, 0.618, 0.049, 0.460, 0.105, 0.747, 0.404, 0.067, 0.133, 0.330};

    private KeyDetector() {
    }

    /**
     * Empty for a profile without any sound.
     */
    public static String detect(double[] chroma) {
        String best = "";
        double bestScore = Double.NEGATIVE_INFINITY;
        for (int tonic = 0; tonic < 12; tonic++) {
            double major = correlation(chroma, MAJOR, tonic);
            double minor = correlation(chroma, MINOR, tonic);
            // Strict comparisons: on a tie the lower tonic, and at one tonic major before minor,
            // is kept.
            if (major > bestScore) {
                bestScore = major;
                best = NOTES[tonic] + " major";
            }
            if (minor > bestScore) {
                bestScore = minor;
                best = NOTES[tonic] + " minor";
            }
        }
        return best;
    }

    /**
     * chroma must hold at least 12 values.
     */
    private static double correlation(double[] chroma, double[] profile, int tonic) {
        double meanC = 0, meanP = 0;
        for (int i = 0; i < 12; i++) {
            meanC += chroma[i] / 12;
            meanP += profile[i] / 12;
        }
        double cov = 0, varC = 0, varP = 0;
        for (int i = 0; i < 12; i++) {
            // Rotation pairs profile index 0, the tonic weight, with chroma[tonic]; for tonic 9 it
            // meets the A value.
            double c = chroma[(tonic + i) % 12] - meanC, p = profile[i] - meanP;
            cov += c * p;
            varC += c * c;
            varP += p * p;
        }
        // A flat chroma (all values equal, e.g. all zero) scores negative infinity for every key,
        // so detect keeps its initial name.
        return varC == 0 ? Double.NEGATIVE_INFINITY : cov / Math.sqrt(varC * varP);
    }
}
