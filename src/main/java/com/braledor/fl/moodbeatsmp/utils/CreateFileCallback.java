/*
 * Handles the result of requesting new Drive contents: on failure it shows an error message,
 * otherwise it creates a file titled purchased_item.bin in the app folder from those contents. The
 * creation result goes to a DriveContentsCallback built from the same contents result, context and
 * client.
 */
package com.braledor.fl.moodbeatsmp.utils;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.R;

final class CreateFileCallback implements com.google.android.gms.common.api.ResultCallback {

    public static com.google.android.gms.common.api.ResultCallback create(Context context, com.google.android.gms.common.api.GoogleApiClient client) {
        return new CreateFileCallback(context, client);
    }

    private final Context context;
    private final com.google.android.gms.common.api.GoogleApiClient client;

    private CreateFileCallback(Context context, com.google.android.gms.common.api.GoogleApiClient client) {
        this.context = context;
        this.client = client;
    }

    @Override
    public void onResult(com.google.android.gms.common.api.Result result) {
        // The cast assumes this callback was registered on a newDriveContents request, as
        // DriveBackupManager.createBackupFile does.
        com.google.android.gms.drive.DriveApi.DriveContentsResult contentsResult = (com.google.android.gms.drive.DriveApi.DriveContentsResult) result;

        if (!contentsResult.getStatus().isSuccess()) {
            EqualizerUtils.showMessage(context, context.getString(R.string.message_drive_error_file));
            return;
        }

        // The title is the one DriveBackupManager.searchBackupFile queries for, so both must
        // change together.
        com.google.android.gms.drive.MetadataChangeSet metadata = new com.google.android.gms.drive.MetadataChangeSet.Builder()
                .setTitle("purchased_item.bin")
                .setMimeType("text/plain")
                .build();

        com.google.android.gms.drive.Drive.DriveApi.getAppFolder(client)
                .createFile(client, metadata, contentsResult.getDriveContents())
                .setResultCallback(
                        DriveContentsCallback.create(contentsResult, context, client)
                );
    }

}
