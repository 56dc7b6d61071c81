/*
 * Pushes each value it receives, cast to List, into the wrapped BehaviorSubject, so current and
 * later subscribers see the newest song list.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import java.util.List;

final class SongListAction implements rx.functions.Action1 {

    private final rx.subjects.BehaviorSubject subject;

    private SongListAction(rx.subjects.BehaviorSubject subject) {
        this.subject = subject;
    }

    public static rx.functions.Action1 create(rx.subjects.BehaviorSubject subject) {
        return new SongListAction(subject);
    }

    @Override
    public void call(Object o) {
        subject.onNext((List) o);
    }
}
