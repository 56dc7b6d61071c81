package com.braledor.fl.moodbeatsmp.fragments;

import java.util.List;

/**
 * An implementation of {@link rx.functions.Action1} passing each received list to
 * {@link QueueFragment#setQueue(QueueFragment, List)}.
 */

final class QueueListConsumer implements rx.functions.Action1 {

    private final QueueFragment fragment;

    private QueueListConsumer(QueueFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 of(QueueFragment fragment) {
        return new QueueListConsumer(fragment);
    }

    @Override
    public void call(Object object) {
        // Raw List cast, so element types are not checked here; a wrong element type fails only
        // where the list is used.
        QueueFragment.setQueue(fragment, (List)object);
    }
}
