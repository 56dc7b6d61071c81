/*
 * Shared error callback that logs each Throwable it receives through the fragment's index-error
 * helper.
 */
package com.braledor.fl.moodbeatsmp.fragments;

/**
 * Simple implementation of {@link rx.functions.Action1} which calls the
 * static method {@link NowPlayingFragment#logIndexError(Throwable)}
 */

final class NowPlayingIndexErrorConsumer implements rx.functions.Action1 {

    /**
     * One shared instance serves every subscription, because the handler keeps no fragment
     * reference or other state.
     */
    private static final NowPlayingIndexErrorConsumer instance = new NowPlayingIndexErrorConsumer();

    private NowPlayingIndexErrorConsumer() {}

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object object) {
        // onError values are Throwables, so the cast holds for them; any other value throws
        // ClassCastException.
        NowPlayingFragment.logIndexError((Throwable)object);
    }
}
