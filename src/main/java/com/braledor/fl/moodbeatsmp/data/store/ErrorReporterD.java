package com.braledor.fl.moodbeatsmp.data.store;

final class ErrorReporterD implements rx.functions.Action1 {
    /**
     * Stateless singleton; the private constructor allows no further instances.
     */
    private static final ErrorReporterD INSTANCE = new ErrorReporterD();

    private ErrorReporterD() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        PlaylistStore.access$1500((Throwable) obj);
    }
}
