/*
 * Action1 callback that carries an auto-playlist name and index fixed at creation. For each
 * emitted List, it calls onPlaylistLoaded on the captured AutoPlaylistActivity with the name, the
 * index and that list. Each create call makes a new instance holding its own name and index.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import rx.functions.Action1;

import java.util.List;

final class AutoPlaylistLoadConsumer implements Action1 {
    private final AutoPlaylistActivity activity;
    private final int index;
    private final String name;

    private AutoPlaylistLoadConsumer(AutoPlaylistActivity autoPlaylistActivity, String autoPlaylistName, int index) {
        this.activity = autoPlaylistActivity;
        this.name = autoPlaylistName;
        this.index = index;
    }

    public static Action1 create(AutoPlaylistActivity autoPlaylistActivity, String autoPlaylistName, int index) {
        return new AutoPlaylistLoadConsumer(autoPlaylistActivity, autoPlaylistName, index);
    }

    @Override
    public void call(Object obj) {
        this.activity.onPlaylistLoaded(this.name, this.index, (List) obj);
    }
}
