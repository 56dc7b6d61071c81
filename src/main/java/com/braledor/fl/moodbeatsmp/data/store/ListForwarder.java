package com.braledor.fl.moodbeatsmp.data.store;

import e.i.a_2;

import java.util.List;

final class ListForwarder implements e.c.b_2 {
    private final a_2 delegate;

    private ListForwarder(a_2 delegate) {
        this.delegate = delegate;
    }

    public static e.c.b_2 create(a_2 delegate) {
        return new ListForwarder(delegate);
    }

    @Override
    public void a(Object obj) {
        // Calls a_ on the delegate, unlike ErrorForwarder, which calls a with a Throwable.
        delegate.a_((List) obj);
    }
}
