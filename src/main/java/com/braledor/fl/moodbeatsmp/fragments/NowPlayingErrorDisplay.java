package com.braledor.fl.moodbeatsmp.fragments;

/**
 * A simple implementation of {@link e.c.b_2} which calls the
 * static method {@link NowPlayingFragment#access$3400(Throwable)}.
 */

final class NowPlayingErrorDisplay implements e.c.b_2 {

    /**
     * A single stateless instance is reused, since nothing here depends on a fragment.
     */
    private static final NowPlayingErrorDisplay instance = new NowPlayingErrorDisplay();

    private NowPlayingErrorDisplay() {}

    public static e.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(Object object) {
        NowPlayingFragment.access$3400((Throwable)object);
    }
}
