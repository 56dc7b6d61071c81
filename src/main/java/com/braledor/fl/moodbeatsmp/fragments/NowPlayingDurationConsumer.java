package com.braledor.fl.moodbeatsmp.fragments;

/**
 * A simple implementation of {@link rx.functions.Action1} holding the reference of
 * an instance of {@link NowPlayingFragment} which calls the
 * method {@link NowPlayingFragment#updateDuration(NowPlayingFragment, Long)}
 */

final class NowPlayingDurationConsumer implements rx.functions.Action1 {

    private final NowPlayingFragment fragment;

    private NowPlayingDurationConsumer(NowPlayingFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 of(NowPlayingFragment fragment) {
        return new NowPlayingDurationConsumer(fragment);
    }


    @Override
    public void call(Object object) {
        // The static accessor takes the held fragment as its first argument; values must be Long
        // or null.
        NowPlayingFragment.updateDuration(fragment, (Long) object);
    }
}
