/*
 * Hands out one shared error action, through getInstance, that sends any load failure to
 * BaseFragment's logger.
 */
package com.braledor.fl.moodbeatsmp.fragments;

/**
 * An implementation of {@link rx.functions.Action1} which calls the
 * static method {@link BaseFragment#logLoadError(Throwable)} with the received error.
 */

final class FragmentLoadErrorConsumer implements rx.functions.Action1 {
    /**
     * A single stateless instance is reused, since nothing here depends on a fragment.
     */
    private static final FragmentLoadErrorConsumer instance = new FragmentLoadErrorConsumer();

    private FragmentLoadErrorConsumer() {}

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object object) {
        // Unchecked cast: anything but a Throwable passed here throws ClassCastException.
        BaseFragment.logLoadError((Throwable)object);
    }
}
