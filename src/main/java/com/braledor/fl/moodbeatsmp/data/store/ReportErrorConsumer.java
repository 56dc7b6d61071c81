package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Stateless; the single instance hands each throwable to the static reportError.
 */
final class ReportErrorConsumer implements e.c.b_2<Throwable> {

    private static final ReportErrorConsumer INSTANCE = new ReportErrorConsumer();

    private ReportErrorConsumer() {
    }

    public static e.c.b_2<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Throwable throwable) {
        AudioProcessor.reportError(throwable);
    }

}
