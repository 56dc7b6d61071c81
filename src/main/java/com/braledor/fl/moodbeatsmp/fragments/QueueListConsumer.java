package com.braledor.fl.moodbeatsmp.fragments;

import java.util.List;

/**
 * An implementation of {@link e.c.b_2} passing each received list to
 * {@link QueueFragment#access$1100(QueueFragment, List)}.
 */

final class QueueListConsumer implements e.c.b_2 {

    private final QueueFragment fragment;

    private QueueListConsumer(QueueFragment fragment) {
        this.fragment = fragment;
    }

    public static e.c.b_2 of(QueueFragment fragment) {
        return new QueueListConsumer(fragment);
    }

    @Override
    public void a(Object object) {
        // Raw List cast, so element types are not checked here; a wrong element type fails only
        // where the list is used.
        QueueFragment.access$1100(fragment, (List)object);
    }
}
