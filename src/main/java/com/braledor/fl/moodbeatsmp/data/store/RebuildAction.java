/*
 * Adapts AudioProcessor.onRebuildRequest to an RxJava Action1, so a Boolean stream can subscribe
 * straight to the store. create binds the store once for all emissions.
 */
package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Hands every store change, true or false, to the store's onRebuildRequest.
 */
final class RebuildAction implements rx.functions.Action1<Boolean> {

    private final AudioProcessor store;

    private RebuildAction(AudioProcessor store) {
        this.store = store;
    }

    public static rx.functions.Action1<Boolean> create(AudioProcessor store) {
        return new RebuildAction(store);
    }

    @Override
    public void call(Boolean changed) {
        store.onRebuildRequest(changed);
    }

}
