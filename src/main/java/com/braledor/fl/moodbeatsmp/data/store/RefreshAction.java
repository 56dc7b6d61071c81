package com.braledor.fl.moodbeatsmp.data.store;

final class RefreshAction implements e.c.b_2 {

    private final PlaylistStore owner;

    private RefreshAction(PlaylistStore owner) {
        this.owner = owner;
    }

    public static e.c.b_2 create(PlaylistStore owner) {
        return new RefreshAction(owner);
    }

    @Override
    public void a(Object o) {
        // The incoming value must be a Boolean; any other type throws ClassCastException here.
        owner.onRefreshRequest((Boolean) o);
    }
}
