/*
 * View click listener that stores an item position fixed at creation. On click, it passes that
 * position and the clicked view to onItemClick of the captured AutoPlaylistActivity. Each create
 * call yields a separate listener for its position.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import android.view.View;

final class AutoPlaylistClickListener implements View.OnClickListener {
    private final AutoPlaylistActivity activity;
    private final int position;

    private AutoPlaylistClickListener(AutoPlaylistActivity autoPlaylistActivity, int position) {
        this.activity = autoPlaylistActivity;
        this.position = position;
    }

    public static View.OnClickListener create(AutoPlaylistActivity autoPlaylistActivity, int position) {
        return new AutoPlaylistClickListener(autoPlaylistActivity, position);
    }

    @Override
    public void onClick(View view) {
        this.activity.onItemClick(this.position, view);
    }
}
