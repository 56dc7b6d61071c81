/*
 * Rx error callback for batch analysis failures; it captures no store and forwards to
 * AudioProcessor's static logBatchAnalysisError.
 */
package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Stateless, so one shared instance sends every throwable to logBatchAnalysisError.
 */
final class BatchAnalysisErrorLogger implements rx.functions.Action1<Throwable> {

    private static final BatchAnalysisErrorLogger INSTANCE = new BatchAnalysisErrorLogger();

    private BatchAnalysisErrorLogger() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        // Returns the one instance built when the class loads.
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        AudioProcessor.logBatchAnalysisError(throwable);
    }

}
