package com.braledor.fl.moodbeatsmp.data.store;

final class ErrorReporterC implements rx.functions.Action1 {
    private static final ErrorReporterC INSTANCE = new ErrorReporterC();

    private ErrorReporterC() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        // Any argument that is not a Throwable fails this cast with ClassCastException.
        PlaylistStore.access$900((Throwable) obj);
    }
}
