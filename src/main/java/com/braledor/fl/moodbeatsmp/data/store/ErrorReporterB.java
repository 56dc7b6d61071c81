package com.braledor.fl.moodbeatsmp.data.store;

final class ErrorReporterB implements rx.functions.Action1 {
    /**
     * Holds no fields, so a single shared instance is reused.
     */
    private static final ErrorReporterB INSTANCE = new ErrorReporterB();

    private ErrorReporterB() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        PlaylistStore.access$1100((Throwable) obj);
    }
}
