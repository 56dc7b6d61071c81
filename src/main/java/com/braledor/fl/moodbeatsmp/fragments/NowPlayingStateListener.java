package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.player.PlayerState;

/**
 * An implementation of {@link rx.functions.Action1} holding a reference to an instance of {@link NowPlayingFragment}
 * and passing each {@link PlayerState} to
 * {@link NowPlayingFragment#onPlayerStateChanged(PlayerState)}.
 */

final class NowPlayingStateListener implements rx.functions.Action1 {

    /**
     * Holds a strong reference to the fragment for as long as this listener is kept by whatever it
     * is registered with.
     */
    private final NowPlayingFragment fragment;

    private NowPlayingStateListener(NowPlayingFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 of(NowPlayingFragment fragment) {
        return new NowPlayingStateListener(fragment);
    }

    @Override
    public void call(Object object) {
        // Every value must be a PlayerState; any other type throws ClassCastException here.
        fragment.onPlayerStateChanged((PlayerState)object);
    }
}
