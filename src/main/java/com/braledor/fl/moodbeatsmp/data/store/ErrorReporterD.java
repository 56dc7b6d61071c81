package com.braledor.fl.moodbeatsmp.data.store;

final class ErrorReporterD implements e.c.b_2 {
    /**
     * Stateless singleton; the private constructor allows no further instances.
     */
    private static final ErrorReporterD INSTANCE = new ErrorReporterD();

    private ErrorReporterD() {
    }

    public static e.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        PlaylistStore.access$1500((Throwable) obj);
    }
}
