/*
 * Routes a dialog button click to LibraryActivity.onRetryClick with the same dialog and button
 * index. The private constructor leaves create as the only way to get an instance.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.content.DialogInterface;

final class LibraryRetryClickListener implements DialogInterface.OnClickListener {
    private final LibraryActivity activity;

    private LibraryRetryClickListener(LibraryActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(LibraryActivity activity) {
        return new LibraryRetryClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onRetryClick(dialog, which);
    }
}
