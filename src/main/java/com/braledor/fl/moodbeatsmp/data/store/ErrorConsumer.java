package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Holds no state, so the single shared instance serves every caller.
 */
final class ErrorConsumer implements rx.functions.Action1<Throwable> {

    private static final ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        AudioProcessor.logBindRefreshError(throwable);
    }

}
