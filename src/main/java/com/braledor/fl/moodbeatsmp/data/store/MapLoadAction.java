/*
 * Bridges a Boolean Rx stream to one AudioProcessor. create binds the store, and every emitted
 * flag, true or false, goes to onBindRefresh unchanged, with nothing kept between calls.
 */
package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Hands each load result to the store's onBindRefresh, which publishes the map (or an empty one).
 */
final class MapLoadAction implements rx.functions.Action1<Boolean> {

    private final AudioProcessor store;

    private MapLoadAction(AudioProcessor store) {
        this.store = store;
    }

    public static rx.functions.Action1<Boolean> create(AudioProcessor store) {
        return new MapLoadAction(store);
    }

    @Override
    public void call(Boolean loaded) {
        store.onBindRefresh(loaded);
    }

}
