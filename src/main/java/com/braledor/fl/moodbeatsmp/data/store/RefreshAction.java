/*
 * Passes each value it receives, cast to Boolean, to the owning PlaylistStore's onRefreshRequest;
 * any other type throws ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.data.store;

final class RefreshAction implements rx.functions.Action1 {

    private final PlaylistStore owner;

    private RefreshAction(PlaylistStore owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(PlaylistStore owner) {
        return new RefreshAction(owner);
    }

    @Override
    public void call(Object o) {
        owner.onRefreshRequest((Boolean) o);
    }
}
