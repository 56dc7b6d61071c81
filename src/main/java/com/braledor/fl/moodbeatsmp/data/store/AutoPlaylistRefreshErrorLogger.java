/*
 * Stateless raw Rx error callback that hands each throwable to PlaylistStore.logRefreshError
 * through one shared instance.
 */
package com.braledor.fl.moodbeatsmp.data.store;

final class AutoPlaylistRefreshErrorLogger implements rx.functions.Action1 {
    private static final AutoPlaylistRefreshErrorLogger INSTANCE = new AutoPlaylistRefreshErrorLogger();

    private AutoPlaylistRefreshErrorLogger() {
    }

    /**
     * Returned as a raw Action1; call casts its argument, so a non-Throwable throws
     * ClassCastException.
     */
    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        // The call is static, so this class needs no store reference or fields.
        PlaylistStore.logRefreshError((Throwable) obj);
    }
}
