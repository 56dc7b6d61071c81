/*
 * Func1 that lets an Rx chain map each Boolean through AudioProcessor.onRefreshed on one fixed
 * store.
 */
package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Passes each refresh signal through the store's onRefreshed and returns its result.
 */
final class AutoRefreshAction implements rx.functions.Func1<Boolean, Boolean> {

    /**
     * The store captured at creation; every call goes to it.
     */
    private final AudioProcessor store;

    private AutoRefreshAction(AudioProcessor store) {
        this.store = store;
    }

    public static rx.functions.Func1<Boolean, Boolean> create(AudioProcessor store) {
        return new AutoRefreshAction(store);
    }

    @Override
    public Boolean call(Boolean auto) {
        // A null Boolean is passed to onRefreshed unchanged.
        return store.onRefreshed(auto);
    }

}
