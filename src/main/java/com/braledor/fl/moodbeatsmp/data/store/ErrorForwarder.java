/*
 * Relays a received Throwable to a BehaviorSubject as an error, through an RxJava Action1.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import rx.subjects.BehaviorSubject;

final class ErrorForwarder implements rx.functions.Action1 {
    private final BehaviorSubject delegate;

    private ErrorForwarder(BehaviorSubject delegate) {
        this.delegate = delegate;
    }

    public static rx.functions.Action1 create(BehaviorSubject delegate) {
        return new ErrorForwarder(delegate);
    }

    @Override
    public void call(Object obj) {
        // onError terminates the subject, so its subscribers get no further items.
        delegate.onError((Throwable) obj);
    }
}
