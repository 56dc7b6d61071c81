/*
 * Restores three preference flags from a Drive file while a progress dialog is shown. onPreExecute
 * opens the dialog. doInBackground blocks on the worker thread while it reads the file, then
 * writes the parsed flags to the preference store. onPostExecute shows the outcome and dismisses
 * the dialog. The file format is the one SaveDriveTask writes.
 */
package com.braledor.fl.moodbeatsmp.tasks;

import android.app.ProgressDialog;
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
import com.google.android.gms.drive.DriveId;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RestoreDriveTask extends AsyncTask<DriveId, Void, Boolean> {
    /**
     * Package-private so RestoreDriveTaskInjector can set it during the constructor's inject call.
     */
    PrefStore settings;

    private Context context;
    private GoogleApiClient client;
    private ProgressDialog progressDialog;

    public RestoreDriveTask(Context context, GoogleApiClient client) {
        this.context = context;
        this.client = client;
        MBApplication.getComponent(context).inject(this);
    }

    @Override
    protected Boolean doInBackground(DriveId... mResourceId) {
        Boolean isSuccess = false;
        // Only the first DriveId passed to execute is used.
        DriveFile _file = mResourceId[0].asDriveFile();
        // await blocks until the open finishes, which is why it runs in doInBackground.
        DriveApi.DriveContentsResult openResult = _file.open(client, DriveFile.MODE_READ_ONLY, null).await();
        if (!openResult.getStatus().isSuccess()) {
            EqualizerUtils.showMessage(context, context.getString(R.string.message_drive_error_read));
            isSuccess = false;
        } else {
            DriveContents content = openResult.getDriveContents();
            BufferedReader reader = new BufferedReader(new InputStreamReader(content.getInputStream()));
            StringBuilder builder = new StringBuilder();
            String line;
            try {
                // Lines are joined with no separator, so a multi-line file is parsed as one
                // string.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                String contents = builder.toString();
                String[] data = null;
                // An empty file leaves data null and skips the flag updates.
                if (contents.length() != 0) {
                    // playlist, appearance and pro states, in the order they were saved
                    data = contents.split(";");
                }
                // Example: "prefPlaylistState:true;prefAppearanceState:false;prefProState:true;"
                // splits into three parts, because the trailing empty part is dropped. This sets
                // playlist true, appearance false and pro true. Fewer than three parts leave all
                // flags untouched and the result false.
                if (data != null && data.length >= 3) {
                    settings.setPlaylistState(data[0].contains("true"));
                    settings.setAppearanceState(data[1].contains("true"));
                    settings.setProState(data[2].contains("true"));
                    isSuccess = true;
                }
                // Marked complete whenever the file was read, even when no flags were parsed.
                settings.setRestoreComplete(true);
            } catch (IOException e) {
                CrashReporter.logError(Log.ERROR, "RetrieveContent", "IOException while reading from the stream", e);
                // A read error returns false and skips setRestoreComplete.
                return false;
            }
            // Releases the opened contents without committing anything.
            content.discard(client);
        }
        return isSuccess;
    }

    @Override
    protected void onPostExecute(Boolean mIsFinished) {
        super.onPostExecute(mIsFinished);
        // A null result shows the read-error message, while true and false show the restored and
        // not-restored messages.
        if (mIsFinished == null) {
            EqualizerUtils.showMessage(context, context.getString(R.string.message_drive_error_read));

        } else if (mIsFinished) {
            EqualizerUtils.showMessage(context, context.getString(R.string.message_drive_restored));

        } else {
            EqualizerUtils.showMessage(context, context.getString(R.string.message_drive_not_restored));
        }
        progressDialog.dismiss();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is indeterminate and cancelable, and onPostExecute dismisses it.
        progressDialog = ProgressDialog.show(context, "", context.getString(R.string.waiting_drive_restore), true, true);
    }
}
