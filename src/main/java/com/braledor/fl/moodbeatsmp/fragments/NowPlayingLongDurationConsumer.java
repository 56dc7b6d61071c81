/*
 * Subscriber callback that forwards each Long value, together with its held fragment, to
 * updateLongDuration. That method narrows the value to int and makes it the progress bar's
 * maximum.
 */
package com.braledor.fl.moodbeatsmp.fragments;

/**
 * A simple implementation of {@link rx.functions.Action1} holding the reference of
 * an instance of {@link NowPlayingFragment} which calls the
 * method {@link NowPlayingFragment#updateLongDuration(NowPlayingFragment, Long)}
 */

final class NowPlayingLongDurationConsumer implements rx.functions.Action1 {

    private final NowPlayingFragment fragment;

    private NowPlayingLongDurationConsumer(NowPlayingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call makes a new consumer bound to the given fragment. An Integer value would fail the
     * cast instead of widening.
     */
    public static rx.functions.Action1 of(NowPlayingFragment fragment) {
        return new NowPlayingLongDurationConsumer(fragment);
    }


    @Override
    public void call(Object object) {
        // The static accessor takes the held fragment as its first argument; values must be Long
        // or null.
        NowPlayingFragment.updateLongDuration(fragment, (Long) object);
    }
}
