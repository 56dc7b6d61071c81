/*
 * Click listener tied to one fragment and one PlayerState snapshot. Each click hands both, with
 * the clicked view, to onPlayerStateClick, which updates the fragment's menu from that snapshot.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.view.View;

import com.braledor.fl.moodbeatsmp.player.PlayerState;

/**
 * An implementation of {@link View.OnClickListener} holding the object for an
 * instance of {@link NowPlayingFragment} and the object for an instance of {@link PlayerState}
 * and calls the method {@link NowPlayingFragment#onPlayerStateClick(PlayerState, View)} on clicks.
 */

final class NowPlayingStateClickListener implements View.OnClickListener {

    private final NowPlayingFragment fragment;
    /**
     * Captured when the listener is built, so a click reports this snapshot rather than whatever
     * state came later.
     */
    private final PlayerState state;

    private NowPlayingStateClickListener(NowPlayingFragment fragment, PlayerState state) {
        this.fragment = fragment;
        this.state = state;
    }

    /**
     * Each call makes a new listener, so every view can carry its own snapshot. The state must be
     * non-null, because onPlayerStateChanged reads its repeat mode and shuffle flag directly.
     */
    public static View.OnClickListener of(NowPlayingFragment fragment,
                                     PlayerState state) {
        return new NowPlayingStateClickListener(fragment, state);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed along so the fragment can tell which element was tapped.
        fragment.onPlayerStateClick(state, view);
    }
}
