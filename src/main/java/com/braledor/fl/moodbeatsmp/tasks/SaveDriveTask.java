/*
 * Writes three preference flags to a given Drive file on a worker thread, then reports the outcome
 * in a message. The text it writes is the format RestoreDriveTask parses: each flag as name:value
 * followed by ";". The constructor fills settings by injection, so the store is ready before
 * execute.
 */
package com.braledor.fl.moodbeatsmp.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.utils.EqualizerUtils;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFile;

import java.io.IOException;

public class SaveDriveTask extends AsyncTask<DriveFile, Void, Boolean> {
    PrefStore settings;

    private Context context;
    private GoogleApiClient client;

    public SaveDriveTask(Context context, GoogleApiClient client) {
        this.context = context;
        this.client = client;
        MBApplication.getComponent(context).inject(this);
    }

    @Override
    protected Boolean doInBackground(DriveFile... params) {
        boolean isSuccess;
        // Only the first file passed to execute is written.
        DriveFile _file = params[0];
        try {
            // await blocks until the open completes, which is why it runs in doInBackground.
            DriveApi.DriveContentsResult contentResult = _file.open(client, DriveFile.MODE_WRITE_ONLY, null).await();
            DriveContents content = contentResult.getDriveContents();
            if (content == null) {
                EqualizerUtils.showMessage(context, context.getString(R.string.message_drive_error_save));
                isSuccess = false;
            } else {
                // Example: flags true, false and true give
                // "prefPlaylistState:true;prefAppearanceState:false;prefProState:true;".
                String saveContent = "prefPlaylistState:"+settings.getPlaylistState()
                        +";prefAppearanceState:"+settings.getAppearanceState()
                        +";prefProState:"+settings.getProState()+";";
                // getBytes uses the platform default charset.
                content.getOutputStream().write(saveContent.getBytes());
                // The result is the commit status, so a write that fails to commit counts as a
                // failure.
                isSuccess = content.commit(client, null).await().getStatus().isSuccess();
            }
        } catch (IOException e) {
            CrashReporter.logError(Log.ERROR, "EditContent", "IOException while appending to the output stream", e);
            isSuccess = false;
        }
        return isSuccess;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // Unboxing is safe here because doInBackground returns a primitive boolean, so the result
        // is never null.
        if (!result) {
            EqualizerUtils.showMessage(context, context.getString(R.string.message_drive_error_save));
        } else {
            EqualizerUtils.showMessage(context, context.getString(R.string.message_drive_saved));
        }
    }
}
