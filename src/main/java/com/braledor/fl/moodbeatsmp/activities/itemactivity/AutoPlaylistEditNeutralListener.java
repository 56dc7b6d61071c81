/*
 * DialogInterface click listener bound at creation to one AutoPlaylistEditActivity. It passes the
 * dialog and the which value it receives, both unchanged, on to that activity's onNeutralClick,
 * and each create call makes a new instance.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import android.content.DialogInterface;

final class AutoPlaylistEditNeutralListener implements DialogInterface.OnClickListener {
    private final AutoPlaylistEditActivity activity;

    private AutoPlaylistEditNeutralListener(AutoPlaylistEditActivity autoPlaylistEditActivity) {
        this.activity = autoPlaylistEditActivity;
    }

    public static DialogInterface.OnClickListener create(AutoPlaylistEditActivity autoPlaylistEditActivity) {
        return new AutoPlaylistEditNeutralListener(autoPlaylistEditActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.onNeutralClick(dialogInterface, which);
    }
}
