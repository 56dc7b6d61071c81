/*
 * Stateless error callback that logs each Throwable it receives as a failed queue move, through
 * QueueFragment's helper at ERROR level.
 */
package com.braledor.fl.moodbeatsmp.fragments;

/**
 * An implementation of {@link rx.functions.Action1} passing errors to
 * {@link QueueFragment#logMoveError(Throwable)}.
 */

final class QueueMoveErrorConsumer implements rx.functions.Action1 {

    /**
     * A single stateless instance is reused, since no queue fragment is held.
     */
    private static final QueueMoveErrorConsumer instance = new QueueMoveErrorConsumer();

    private QueueMoveErrorConsumer() {}

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object object) {
        // A value that is not a Throwable throws ClassCastException at this cast.
        QueueFragment.logMoveError((Throwable) object);
    }
}
