package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Stateless, so one shared instance sends every throwable to handleThrowable.
 */
final class ThrowableConsumer implements e.c.b_2<Throwable> {

    private static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    private ThrowableConsumer() {
    }

    public static e.c.b_2<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Throwable throwable) {
        AudioProcessor.handleThrowable(throwable);
    }

}
