/*
 * Turns a dialog button click into LibraryActivity.onDismissClick, passing the dialog and button
 * index through unchanged. The constructor is private, so create is the only way to build one.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.content.DialogInterface;

final class LibraryDismissClickListener implements DialogInterface.OnClickListener {
    private final LibraryActivity activity;

    private LibraryDismissClickListener(LibraryActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(LibraryActivity activity) {
        return new LibraryDismissClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onDismissClick(dialog, which);
    }
}
