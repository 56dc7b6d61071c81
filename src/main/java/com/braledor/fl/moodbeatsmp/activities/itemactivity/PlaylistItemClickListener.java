/*
 * View click listener that keeps the List reference given at creation, without copying it. On
 * click, it passes that list and the clicked view to onListItemClick of the captured
 * PlaylistActivity, so later changes to the list are visible to it.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import android.view.View;

import java.util.List;

final class PlaylistItemClickListener implements View.OnClickListener {
    private final PlaylistActivity activity;
    private final List list;

    private PlaylistItemClickListener(PlaylistActivity playlistActivity, List list) {
        this.activity = playlistActivity;
        this.list = list;
    }

    public static View.OnClickListener create(PlaylistActivity playlistActivity, List list) {
        return new PlaylistItemClickListener(playlistActivity, list);
    }

    @Override
    public void onClick(View view) {
        this.activity.onListItemClick(this.list, view);
    }
}
