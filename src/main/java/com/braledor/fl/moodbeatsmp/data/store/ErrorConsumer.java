package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Holds no state, so the single shared instance serves every caller.
 */
final class ErrorConsumer implements e.c.b_2<Throwable> {

    private static final ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    public static e.c.b_2<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Throwable throwable) {
        AudioProcessor.logError(throwable);
    }

}
