/*
 * DialogInterface click listener that hands the dialog and the which value of the pressed button,
 * both unchanged, to onPositiveClick of the AutoPlaylistEditActivity it stored at creation. Each
 * create call builds a separate listener.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import android.content.DialogInterface;

final class AutoPlaylistEditPositiveListener implements DialogInterface.OnClickListener {
    private final AutoPlaylistEditActivity activity;

    private AutoPlaylistEditPositiveListener(AutoPlaylistEditActivity autoPlaylistEditActivity) {
        this.activity = autoPlaylistEditActivity;
    }

    public static DialogInterface.OnClickListener create(AutoPlaylistEditActivity autoPlaylistEditActivity) {
        return new AutoPlaylistEditPositiveListener(autoPlaylistEditActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.onPositiveClick(dialogInterface, which);
    }
}
