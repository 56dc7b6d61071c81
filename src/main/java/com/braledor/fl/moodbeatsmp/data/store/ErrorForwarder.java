package com.braledor.fl.moodbeatsmp.data.store;

import e.i.a_2;

final class ErrorForwarder implements e.c.b_2 {
    private final a_2 delegate;

    private ErrorForwarder(a_2 delegate) {
        this.delegate = delegate;
    }

    public static e.c.b_2 create(a_2 delegate) {
        return new ErrorForwarder(delegate);
    }

    @Override
    public void a(Object obj) {
        delegate.a((Throwable) obj);
    }
}
