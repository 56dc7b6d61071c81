package com.braledor.fl.moodbeatsmp.data.store;

final class ErrorReporterA implements e.c.b_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final ErrorReporterA INSTANCE = new ErrorReporterA();

    private ErrorReporterA() {
    }

    public static e.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        PlaylistStore.access$1200((Throwable) obj);
    }
}
