/*
 * Keeps the context and client of a restore across an asynchronous Drive call, then hands them
 * with the result to DriveBackupManager.onRestoreDriveIdResult.
 */
package com.braledor.fl.moodbeatsmp.utils;

import android.content.Context;

final class DriveMetadataCallback implements com.google.android.gms.common.api.ResultCallback {

    public static com.google.android.gms.common.api.ResultCallback create(Context context, com.google.android.gms.common.api.GoogleApiClient client) {
        return new DriveMetadataCallback(context, client);
    }

    private final Context context;
    private final com.google.android.gms.common.api.GoogleApiClient client;

    private DriveMetadataCallback(Context context, com.google.android.gms.common.api.GoogleApiClient client) {
        this.context = context;
        this.client = client;
    }

    @Override
    public void onResult(com.google.android.gms.common.api.Result result) {
        // The result is cast to DriveIdResult; any other type throws ClassCastException.
        DriveBackupManager.onRestoreDriveIdResult(context, client, (com.google.android.gms.drive.DriveApi.DriveIdResult) result);
    }

}
