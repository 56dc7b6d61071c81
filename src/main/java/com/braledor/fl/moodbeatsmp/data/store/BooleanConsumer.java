/*
 * Forwards each emitted Boolean to the AudioProcessor's onAutoRefresh, so an rx subscription can
 * hand change flags to that store.
 */
package com.braledor.fl.moodbeatsmp.data.store;

final class BooleanConsumer implements rx.functions.Action1<Boolean> {

    private final AudioProcessor store;

    private BooleanConsumer(AudioProcessor store) {
        this.store = store;
    }

    public static rx.functions.Action1<Boolean> create(AudioProcessor store) {
        return new BooleanConsumer(store);
    }

    @Override
    public void call(Boolean changed) {
        store.onAutoRefresh(changed);
    }

}
