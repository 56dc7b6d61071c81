package com.braledor.fl.moodbeatsmp.data.store;

import rx.subjects.BehaviorSubject;

import java.util.List;

final class ListForwarder implements rx.functions.Action1 {
    private final BehaviorSubject delegate;

    private ListForwarder(BehaviorSubject delegate) {
        this.delegate = delegate;
    }

    public static rx.functions.Action1 create(BehaviorSubject delegate) {
        return new ListForwarder(delegate);
    }

    @Override
    public void call(Object obj) {
        // Calls onNext on the delegate, unlike ErrorForwarder, which calls onError with a Throwable.
        delegate.onNext((List) obj);
    }
}
