package com.braledor.fl.moodbeatsmp.data.store;

final class ErrorReporterE implements e.c.b_2 {
    /**
     * One shared instance is enough because the class keeps no fields.
     */
    private static final ErrorReporterE INSTANCE = new ErrorReporterE();

    private ErrorReporterE() {
    }

    public static e.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object obj) {
        PlaylistStore.access$1400((Throwable) obj);
    }
}
