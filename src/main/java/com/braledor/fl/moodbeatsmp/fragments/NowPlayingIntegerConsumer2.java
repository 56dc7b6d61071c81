package com.braledor.fl.moodbeatsmp.fragments;

/**
 * An {@link e.c.b_2} implementation holding the reference to an instance of
 * {@link NowPlayingFragment} which calls the method {@link NowPlayingFragment#applyIntegerOption(Integer)}
 */
final class NowPlayingIntegerConsumer2 implements e.c.b_2 {

    private final NowPlayingFragment fragment;

    private NowPlayingIntegerConsumer2(NowPlayingFragment fragment) {
        this.fragment = fragment;
    }

    public static e.c.b_2 of(NowPlayingFragment fragment) {
        return new NowPlayingIntegerConsumer2(fragment);
    }

    @Override
    public void a(Object object) {
        // Values must be Integer; a null passes the cast and reaches applyIntegerOption unchanged.
        fragment.applyIntegerOption((Integer) object);
    }
}
