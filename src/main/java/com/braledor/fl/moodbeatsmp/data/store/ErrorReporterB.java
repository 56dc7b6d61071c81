package com.braledor.fl.moodbeatsmp.data.store;

final class ErrorReporterB implements e.c.b_2 {
    /**
     * Holds no fields, so a single shared instance is reused.
     */
    private static final ErrorReporterB INSTANCE = new ErrorReporterB();

    private ErrorReporterB() {
    }

    public static e.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        PlaylistStore.access$1100((Throwable) obj);
    }
}
