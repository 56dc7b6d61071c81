/*
 * Gives Rx subscribers an error callback for analysis failures that captures no object and
 * forwards to the static logger in AudioProcessor.
 */
package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Stateless; the single instance hands each throwable to the static logAnalysisError.
 */
final class AnalysisErrorLogger implements rx.functions.Action1<Throwable> {

    private static final AnalysisErrorLogger INSTANCE = new AnalysisErrorLogger();

    private AnalysisErrorLogger() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        // Every call returns the same instance.
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        AudioProcessor.logAnalysisError(throwable);
    }

}
