/*
 * Passes any value it receives, cast to Throwable, to the wrapped subject as an error, which ends
 * that subject's stream.
 */
package com.braledor.fl.moodbeatsmp.data.store;

final class ErrorAction implements rx.functions.Action1 {

    private final rx.subjects.BehaviorSubject subject;

    private ErrorAction(rx.subjects.BehaviorSubject subject) {
        this.subject = subject;
    }

    public static rx.functions.Action1 create(rx.subjects.BehaviorSubject subject) {
        return new ErrorAction(subject);
    }

    @Override
    public void call(Object o) {
        subject.onError((Throwable) o);
    }
}
