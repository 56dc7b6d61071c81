/*
 * Raw Rx error callback that sends each throwable to PlaylistStore.logEditedAutoPlaylistError.
 */
package com.braledor.fl.moodbeatsmp.data.store;

final class EditedAutoPlaylistErrorLogger implements rx.functions.Action1 {
    /**
     * Stateless singleton; the private constructor allows no further instances.
     */
    private static final EditedAutoPlaylistErrorLogger INSTANCE = new EditedAutoPlaylistErrorLogger();

    private EditedAutoPlaylistErrorLogger() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        // The argument is cast to Throwable, so any other value throws ClassCastException.
        PlaylistStore.logEditedAutoPlaylistError((Throwable) obj);
    }
}
