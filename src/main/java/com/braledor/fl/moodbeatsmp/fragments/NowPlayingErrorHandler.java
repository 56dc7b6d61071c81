package com.braledor.fl.moodbeatsmp.fragments;

/**
 * Simple implementation of {@link e.c.b_2} which calls the
 * static method {@link NowPlayingFragment#access$1600(Throwable)}
 */

final class NowPlayingErrorHandler implements e.c.b_2 {

    /**
     * One shared instance serves every subscription, because the handler keeps no fragment
     * reference or other state.
     */
    private static final NowPlayingErrorHandler instance = new NowPlayingErrorHandler();

    private NowPlayingErrorHandler() {}

    public static e.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(Object object) {
        NowPlayingFragment.access$1600((Throwable)object);
    }
}
