/*
 * Rx error callback that logs automatic-refresh failures through AudioProcessor's static
 * logAutoRefreshError without capturing any store.
 */
package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Stateless; one shared instance routes every throwable to logAutoRefreshError.
 */
final class AutoRefreshErrorLogger implements rx.functions.Action1<Throwable> {

    private static final AutoRefreshErrorLogger INSTANCE = new AutoRefreshErrorLogger();

    private AutoRefreshErrorLogger() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        // Every call returns the same instance, so the callback can be reused across
        // subscriptions.
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        AudioProcessor.logAutoRefreshError(throwable);
    }

}
