/*
 * Stateless error callback that logs each Throwable it receives through the fragment's title-error
 * helper at ERROR level.
 */
package com.braledor.fl.moodbeatsmp.fragments;

/**
 * A simple implementation of {@link rx.functions.Action1} which calls the
 * static method {@link NowPlayingFragment#logTitleError(Throwable)}.
 */

final class NowPlayingTitleErrorConsumer implements rx.functions.Action1 {

    /**
     * A single stateless instance is reused, since nothing here depends on a fragment.
     */
    private static final NowPlayingTitleErrorConsumer instance = new NowPlayingTitleErrorConsumer();

    private NowPlayingTitleErrorConsumer() {}

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object object) {
        // A value that is not a Throwable throws ClassCastException at this cast.
        NowPlayingFragment.logTitleError((Throwable)object);
    }
}
