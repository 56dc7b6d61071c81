package com.braledor.fl.moodbeatsmp.fragments;

/**
 * An implementation of {@link e.c.b_2} which calls the
 * static method {@link BaseFragment#access$1000(Throwable)} with the received error.
 */

final class FragmentErrorHandler implements e.c.b_2 {
    /**
     * A single stateless instance is reused, since nothing here depends on a fragment.
     */
    private static final FragmentErrorHandler instance = new FragmentErrorHandler();

    private FragmentErrorHandler() {}

    public static e.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(Object object) {
        BaseFragment.access$1000((Throwable)object);
    }
}
