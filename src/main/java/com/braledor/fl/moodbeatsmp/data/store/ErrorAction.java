package com.braledor.fl.moodbeatsmp.data.store;

final class ErrorAction implements e.c.b_2 {

    private final e.i.a_2 subject;

    private ErrorAction(e.i.a_2 subject) {
        this.subject = subject;
    }

    public static e.c.b_2 create(e.i.a_2 subject) {
        return new ErrorAction(subject);
    }

    @Override
    public void a(Object o) {
        // The value must be a Throwable; any other type throws ClassCastException before reaching
        // the subject.
        subject.a((Throwable) o);
    }
}
