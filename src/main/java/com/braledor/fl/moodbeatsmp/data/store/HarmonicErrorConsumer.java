/*
 * Rx error callback for the harmonic-songs query that keeps no state and forwards to
 * AudioProcessor's static logHarmonicSongsError.
 */
package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Stateless; the single instance logs a failed harmonic query through logHarmonicSongsError.
 */
final class HarmonicErrorConsumer implements rx.functions.Action1<Throwable> {

    private static final HarmonicErrorConsumer INSTANCE = new HarmonicErrorConsumer();

    private HarmonicErrorConsumer() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        // Returns the same instance on every call.
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        AudioProcessor.logHarmonicSongsError(throwable);
    }

}
