/*
 * Rx error callback that forwards each throwable to AudioProcessor's static logBindRefreshError.
 */
package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Holds no state, so the single shared instance serves every caller.
 */
final class BindRefreshErrorLogger implements rx.functions.Action1<Throwable> {

    private static final BindRefreshErrorLogger INSTANCE = new BindRefreshErrorLogger();

    private BindRefreshErrorLogger() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        // Returns the same instance on every call, built when the class loads.
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        AudioProcessor.logBindRefreshError(throwable);
    }

}
