package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import e.c.b_2;

import java.util.List;

/**
 * Bound to one AutoPlaylistActivity. Each received value goes to onListLoaded and must be a List.
 */
final class AutoPlaylistListConsumer implements b_2 {
    private final AutoPlaylistActivity activity;

    private AutoPlaylistListConsumer(AutoPlaylistActivity autoPlaylistActivity) {
        this.activity = autoPlaylistActivity;
    }

    public static b_2 create(AutoPlaylistActivity autoPlaylistActivity) {
        return new AutoPlaylistListConsumer(autoPlaylistActivity);
    }

    @Override
    public void a(Object obj) {
        this.activity.onListLoaded((List) obj);
    }
}
