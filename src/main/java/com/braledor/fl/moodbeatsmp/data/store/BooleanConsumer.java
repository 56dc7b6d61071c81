package com.braledor.fl.moodbeatsmp.data.store;

/**
 * Forwards every value, true or false, unchanged to the store's onAutoRefresh.
 */
final class BooleanConsumer implements e.c.b_2<Boolean> {

    private final AudioProcessor store;

    private BooleanConsumer(AudioProcessor store) {
        this.store = store;
    }

    public static e.c.b_2<Boolean> create(AudioProcessor store) {
        return new BooleanConsumer(store);
    }

    @Override
    public void a(Boolean changed) {
        store.onAutoRefresh(changed);
    }

}
