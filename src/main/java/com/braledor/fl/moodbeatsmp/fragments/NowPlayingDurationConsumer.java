/*
 * Subscriber callback for the player's duration stream: each emitted value is cast to Integer and
 * handed to the held fragment, which makes it the progress bar's maximum. NowPlayingFragment
 * subscribes it only when its layout has a progress bar.
 */
package com.braledor.fl.moodbeatsmp.fragments;

/**
 * An implementation of {@link rx.functions.Action1} which holds the reference to an instance of
 * {@link NowPlayingFragment} and calls the method {@link NowPlayingFragment#setDuration(Integer)}
 */
final class NowPlayingDurationConsumer implements rx.functions.Action1 {

    private final NowPlayingFragment fragment;

    private NowPlayingDurationConsumer(NowPlayingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call returns a new consumer bound to the given fragment.
     */
    public static rx.functions.Action1 of(NowPlayingFragment fragment) {
        return new NowPlayingDurationConsumer(fragment);
    }

    @Override
    public void call(Object object) {
        // Values must be Integer; a null passes the cast and reaches setDuration
        // unchanged.
        fragment.setDuration((Integer)object);
    }
}
