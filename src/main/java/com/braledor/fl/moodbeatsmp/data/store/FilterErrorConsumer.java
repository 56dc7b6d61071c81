/*
 * Rx error callback for the mood-filter query that keeps no state and forwards to AudioProcessor's
 * static logFilteredSongsError.
 */
package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Stateless; the single instance logs a failed mood query through logFilteredSongsError.
 */
final class FilterErrorConsumer implements rx.functions.Action1<Throwable> {

    private static final FilterErrorConsumer INSTANCE = new FilterErrorConsumer();

    private FilterErrorConsumer() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        // Returns the same instance on every call.
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        AudioProcessor.logFilteredSongsError(throwable);
    }

}
