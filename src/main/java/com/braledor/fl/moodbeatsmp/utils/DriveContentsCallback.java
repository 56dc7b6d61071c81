/*
 * Carries the Drive contents, context and client of a backup across an asynchronous Drive call.
 * When the call finishes, it passes them with the call's result to
 * DriveBackupManager.onBackupFileCreated.
 */
package com.braledor.fl.moodbeatsmp.utils;

import android.content.Context;

final class DriveContentsCallback implements com.google.android.gms.common.api.ResultCallback {

    /**
     * Declared with the raw ResultCallback type, so onResult receives a plain Result.
     */
    public static com.google.android.gms.common.api.ResultCallback create(com.google.android.gms.drive.DriveApi.DriveContentsResult contentsResult,
            Context context, com.google.android.gms.common.api.GoogleApiClient client) {
        return new DriveContentsCallback(contentsResult, context, client);
    }

    private final com.google.android.gms.drive.DriveApi.DriveContentsResult contentsResult;
    private final Context context;
    private final com.google.android.gms.common.api.GoogleApiClient client;

    private DriveContentsCallback(com.google.android.gms.drive.DriveApi.DriveContentsResult contentsResult, Context context,
            com.google.android.gms.common.api.GoogleApiClient client) {
        this.contentsResult = contentsResult;
        this.context = context;
        this.client = client;
    }

    @Override
    public void onResult(com.google.android.gms.common.api.Result result) {
        // The cast expects a DriveFileResult; any other Result type throws ClassCastException.
        DriveBackupManager.onBackupFileCreated(contentsResult, context, client, (com.google.android.gms.drive.DriveFolder.DriveFileResult) result);
    }

}
