/*
 * DialogInterface click listener that forwards the dialog and the which value for the pressed
 * button, both unchanged, to onNegativeClick of the AutoPlaylistEditActivity captured at creation.
 * Each create call makes a new listener.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import android.content.DialogInterface;

final class AutoPlaylistEditNegativeListener implements DialogInterface.OnClickListener {
    private final AutoPlaylistEditActivity activity;

    private AutoPlaylistEditNegativeListener(AutoPlaylistEditActivity autoPlaylistEditActivity) {
        this.activity = autoPlaylistEditActivity;
    }

    public static DialogInterface.OnClickListener create(AutoPlaylistEditActivity autoPlaylistEditActivity) {
        return new AutoPlaylistEditNegativeListener(autoPlaylistEditActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.onNegativeClick(dialogInterface, which);
    }
}
