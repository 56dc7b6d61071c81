/*
 * Turns a dialog button click into a call on LibraryActivity, carrying an Activity and a
 * GoogleApiClient captured at creation. The private constructor leaves create as the only way to
 * get an instance.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.app.Activity;
import android.content.DialogInterface;

final class LibraryDialogClickListener implements DialogInterface.OnClickListener {
    private final LibraryActivity activity;
    private final Activity context;
    private final com.google.android.gms.common.api.GoogleApiClient client;

    private LibraryDialogClickListener(LibraryActivity activity, Activity context,
            com.google.android.gms.common.api.GoogleApiClient client) {
        this.activity = activity;
        this.context = context;
        this.client = client;
    }

    public static DialogInterface.OnClickListener create(LibraryActivity activity, Activity context,
            com.google.android.gms.common.api.GoogleApiClient client) {
        return new LibraryDialogClickListener(activity, context, client);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passes the captured context and client first, then the dialog and button index, in the
        // parameter order onLibraryDialogClick takes. Nothing is checked for null here.
        this.activity.onLibraryDialogClick(this.context, this.client, dialog, which);
    }
}
