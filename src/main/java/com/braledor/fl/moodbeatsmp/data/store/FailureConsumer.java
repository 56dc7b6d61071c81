package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Stateless; one shared instance routes every throwable to handleFailure.
 */
final class FailureConsumer implements e.c.b_2<Throwable> {

    private static final FailureConsumer INSTANCE = new FailureConsumer();

    private FailureConsumer() {
    }

    public static e.c.b_2<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Throwable throwable) {
        AudioProcessor.handleFailure(throwable);
    }

}
