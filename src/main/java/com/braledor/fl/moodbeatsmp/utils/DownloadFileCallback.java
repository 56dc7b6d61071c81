/*
 * Handles the result of looking up the stored Drive id of the backup file, as requested by
 * DriveBackupManager.downloadBackupFile. On failure it shows a save error; on success it turns the
 * id into a DriveFile and hands it, with the client, to a SaveDriveTask.
 */
package com.braledor.fl.moodbeatsmp.utils;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.tasks.SaveDriveTask;

final class DownloadFileCallback implements com.google.android.gms.common.api.ResultCallback {

    public static com.google.android.gms.common.api.ResultCallback create(Context context, com.google.android.gms.common.api.GoogleApiClient client) {
        return new DownloadFileCallback(context, client);
    }

    private final Context context;
    private final com.google.android.gms.common.api.GoogleApiClient client;

    private DownloadFileCallback(Context context, com.google.android.gms.common.api.GoogleApiClient client) {
        this.context = context;
        this.client = client;
    }

    @Override
    public void onResult(com.google.android.gms.common.api.Result result) {
        // The cast assumes the callback was registered on a fetchDriveId request.
        com.google.android.gms.drive.DriveApi.DriveIdResult idResult = (com.google.android.gms.drive.DriveApi.DriveIdResult) result;

        if (!idResult.getStatus().isSuccess()) {
            EqualizerUtils.showMessage(context, context.getString(R.string.message_drive_error_save));
        }
        else {
            com.google.android.gms.drive.DriveFile file = idResult.getDriveId().asDriveFile();

            new SaveDriveTask(context, client).execute(file);
        }
    }

}
