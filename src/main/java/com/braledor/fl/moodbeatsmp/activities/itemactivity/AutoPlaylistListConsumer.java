/*
 * Action1 callback bound to one AutoPlaylistActivity. Each emitted value is cast to List and
 * handed to onListLoaded, so a value of any other type fails with ClassCastException.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import rx.functions.Action1;

import java.util.List;

final class AutoPlaylistListConsumer implements Action1 {
    private final AutoPlaylistActivity activity;

    private AutoPlaylistListConsumer(AutoPlaylistActivity autoPlaylistActivity) {
        this.activity = autoPlaylistActivity;
    }

    public static Action1 create(AutoPlaylistActivity autoPlaylistActivity) {
        return new AutoPlaylistListConsumer(autoPlaylistActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity.onListLoaded((List) obj);
    }
}
