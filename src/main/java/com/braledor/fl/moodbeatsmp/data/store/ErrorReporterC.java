package com.braledor.fl.moodbeatsmp.data.store;

final class ErrorReporterC implements e.c.b_2 {
    private static final ErrorReporterC INSTANCE = new ErrorReporterC();

    private ErrorReporterC() {
    }

    public static e.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        // Any argument that is not a Throwable fails this cast with ClassCastException.
        PlaylistStore.access$900((Throwable) obj);
    }
}
