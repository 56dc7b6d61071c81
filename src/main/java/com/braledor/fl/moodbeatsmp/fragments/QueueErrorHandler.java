package com.braledor.fl.moodbeatsmp.fragments;

/**
 * An implementation of {@link e.c.b_2} passing errors to
 * {@link QueueFragment#access$1200(Throwable)}.
 */

final class QueueErrorHandler implements e.c.b_2 {

    /**
     * A single stateless instance is reused, since no queue fragment is held.
     */
    private static final QueueErrorHandler instance = new QueueErrorHandler();

    private QueueErrorHandler() {}

    public static e.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(Object object) {
        QueueFragment.access$1200((Throwable) object);
    }
}
