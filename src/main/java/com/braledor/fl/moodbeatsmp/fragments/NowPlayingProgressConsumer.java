/*
 * Subscriber callback that sets each emitted Integer as the held fragment's progress bar position,
 * calling the instance setter directly instead of a static helper.
 */
package com.braledor.fl.moodbeatsmp.fragments;

/**
 * An {@link rx.functions.Action1} implementation holding the reference to an instance of
 * {@link NowPlayingFragment} which calls the method {@link NowPlayingFragment#setProgress(Integer)}
 */
final class NowPlayingProgressConsumer implements rx.functions.Action1 {

    private final NowPlayingFragment fragment;

    private NowPlayingProgressConsumer(NowPlayingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns a new consumer for each fragment; the bar must exist before the first value arrives.
     */
    public static rx.functions.Action1 of(NowPlayingFragment fragment) {
        return new NowPlayingProgressConsumer(fragment);
    }

    @Override
    public void call(Object object) {
        // Values must be Integer; a null passes the cast and reaches setProgress unchanged.
        fragment.setProgress((Integer) object);
    }
}
