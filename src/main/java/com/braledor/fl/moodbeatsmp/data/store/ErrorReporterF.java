package com.braledor.fl.moodbeatsmp.data.store;

final class ErrorReporterF implements rx.functions.Action1 {
    private static final ErrorReporterF INSTANCE = new ErrorReporterF();

    private ErrorReporterF() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        // The call is static, so this class needs no store reference or fields.
        PlaylistStore.access$1300((Throwable) obj);
    }
}
