package com.braledor.fl.moodbeatsmp.data.store;

final class ErrorReporterF implements e.c.b_2 {
    private static final ErrorReporterF INSTANCE = new ErrorReporterF();

    private ErrorReporterF() {
    }

    public static e.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        // The call is static, so this class needs no store reference or fields.
        PlaylistStore.access$1300((Throwable) obj);
    }
}
