package com.braledor.fl.moodbeatsmp.data.store;

final class ErrorReporterA implements rx.functions.Action1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final ErrorReporterA INSTANCE = new ErrorReporterA();

    private ErrorReporterA() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        PlaylistStore.access$1200((Throwable) obj);
    }
}
