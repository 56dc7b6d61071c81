package com.braledor.fl.moodbeatsmp.data.store;

final class ErrorReporterE implements rx.functions.Action1 {
    /**
     * One shared instance is enough because the class keeps no fields.
     */
    private static final ErrorReporterE INSTANCE = new ErrorReporterE();

    private ErrorReporterE() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        PlaylistStore.access$1400((Throwable) obj);
    }
}
