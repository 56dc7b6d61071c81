/*
 * Keeps a single backup file in the Google Drive app folder in step with the app. It looks the
 * file up by title, remembers its resource id in PrefStore and in the static fileId, and creates
 * the file when none is found. Each Drive call is asynchronous and continues in a small callback
 * class (SearchResultCallback, CreateFileCallback, DownloadFileCallback or DriveMetadataCallback)
 * that calls back into this class or starts a task. onBackupFileCreated reaches the manager
 * through the static instance, so getInstance must have run before it. Two file helpers take no
 * part in the Drive flow.
 */
package com.braledor.fl.moodbeatsmp.utils;

import android.content.Context;
import android.os.Environment;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.tasks.RestoreDriveTask;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.query.Query;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

public class DriveBackupManager {

    static DriveBackupManager instance;

    /**
     * Builds a path under media/cutted/ on external storage, creating that directory first; if it
     * cannot be made, the storage root is used instead. filename and mime are appended with
     * nothing in between, so "song" and ".mp3" give <storage>/media/cutted/song.mp3.
     */
    public static String getCuttedFilePath(String filename, String mime) {

        String filepath = Environment.getExternalStorageDirectory().getPath();

        if(!filepath.endsWith("/")) filepath += "/";

        String expectedFilepath = filepath + "media/cutted/";

        File file = new File(expectedFilepath);
        file.mkdirs();

        if(file.isDirectory()) {
            filepath = expectedFilepath;
        }

        filepath = filepath + filename + mime;

        return  filepath;
    }

    /**
     * Overwrites destFile with the bytes of sourceFile, copying 1024 bytes at a time.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        InputStream in = new FileInputStream(sourceFile);
        OutputStream out = new FileOutputStream(destFile);

        byte[] buf = new byte[1024];
        int len;

        while((len = in.read(buf)) > 0){
            out.write(buf, 0, len);
        }

        in.close();
        out.close();
    }

    @Inject
    PrefStore store;

    /**
     * Only fills store through the application's injection component; the context is not kept.
     */
    protected DriveBackupManager(Context context) {
        MBApplication.getComponent(context).inject(this);
    }

    public static DriveBackupManager getInstance(Context context) {
        if(instance == null) {
            instance = new DriveBackupManager(context);
        }

        return instance;
    }

    // Called once the drive id of the backup file is known; downloads and restores it.
    static void onRestoreDriveIdResult(Context context, com.google.android.gms.common.api.GoogleApiClient client,
            com.google.android.gms.drive.DriveApi.DriveIdResult result) {
        if (!result.getStatus().isSuccess()) {
            EqualizerUtils.showMessage(context, context.getString(R.string.message_drive_error_read));
        }
        else {
            new RestoreDriveTask(context, client).executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR, new DriveId[] { result.getDriveId() });
        }
    }

    // Called after the backup file has been created in the app folder; searches for it again.
    static void onBackupFileCreated(com.google.android.gms.drive.DriveApi.DriveContentsResult contentsResult, Context context,
            com.google.android.gms.common.api.GoogleApiClient client, com.google.android.gms.drive.DriveFolder.DriveFileResult fileResult) {
        if (!fileResult.getStatus().isSuccess()) {
            EqualizerUtils.showMessage(context, context.getString(R.string.message_drive_error_file));
        }
        else {
            // Searching again without restoring makes onSearchResult store the id of the newly
            // created file.
            instance.searchBackupFile(context, client, false);
        }
    }

    public void createBackupFile(Context context, com.google.android.gms.common.api.GoogleApiClient client) {
        com.google.android.gms.common.api.ResultCallback callback = CreateFileCallback.create(context, client);

        com.google.android.gms.drive.Drive.DriveApi.newDriveContents(client).setResultCallback(callback);
    }

    /**
     * Searches the app folder for the backup file. If <code>restoreOnFound</code> is true and the file is found, the
     * backup is restored. If the file cannot be found, a new backup file is created.
     */
    public void searchBackupFile(Context context, com.google.android.gms.common.api.GoogleApiClient client, boolean restoreOnFound) {
        com.google.android.gms.common.api.ResultCallback callback = SearchResultCallback.create(this, context, restoreOnFound, client);

        Query query = new Query.Builder()
                .addFilter(com.google.android.gms.drive.query.Filters.eq(com.google.android.gms.drive.query.SearchableField.TITLE, "purchased_item.bin"))
                .build();

        com.google.android.gms.drive.Drive.DriveApi.query(client, query).setResultCallback(callback);
    }

    /**
     * Runs when the title query returns. Every match overwrites the stored and static id, so with
     * several matches the last one wins. No match leads to a new backup file, and a match leads to
     * a restore only when restoreOnFound is set.
     */
    void onSearchResult(Context context, boolean restoreOnFound, com.google.android.gms.common.api.GoogleApiClient client,
            com.google.android.gms.drive.DriveApi.MetadataBufferResult result) {
        boolean fileFound = false;

        com.google.android.gms.drive.MetadataBuffer buffer = result.getMetadataBuffer();

        if (!result.getStatus().isSuccess()) {
            EqualizerUtils.showMessage(context, context.getString(R.string.message_drive_error_search));
        }
        else {
            for (int i = 0; i < buffer.getCount(); i++) {
                fileFound = true;

                store.setDriveFileId(
                        buffer.get(i).getDriveId().getResourceId()
                );

                fileId = buffer.get(i).getDriveId().getResourceId();
            }

            if (restoreOnFound && fileFound) {
                restoreBackup(context, client);
            }
            else if (!fileFound) {
                createBackupFile(context, client);
            }
        }
    }

    /**
     * Looks up the stored id and passes the result to DownloadFileCallback; when no id has been
     * stored yet, nothing happens.
     */
    public void downloadBackupFile(Context context, com.google.android.gms.common.api.GoogleApiClient client) {
        com.google.android.gms.common.api.ResultCallback callback = DownloadFileCallback.create(context, client);

        if (store.getDriveFileId() != null) {
            com.google.android.gms.drive.Drive.DriveApi.fetchDriveId(client, store.getDriveFileId()).setResultCallback(callback);
        }
    }

    /**
     * Shared by all instances and lost on restart, unlike the id kept in store.
     */
    private static String fileId;

    /**
     * Fetches the Drive id for the known resource id and continues in DriveMetadataCallback.
     * Without any id it creates a backup file and tells the user nothing was restored.
     */
    public void restoreBackup(Context context, com.google.android.gms.common.api.GoogleApiClient client) {
        com.google.android.gms.common.api.ResultCallback callback = DriveMetadataCallback.create(context, client);

        if (fileId == null) {
            // After a restart only the stored id is known
            fileId = store.getDriveFileId();
        }
        if (fileId != null) {
            com.google.android.gms.drive.Drive.DriveApi.fetchDriveId(client, fileId).setResultCallback(callback);
        }
        else {
            // No backup file found, create one
            instance.createBackupFile(context, client);

            EqualizerUtils.showMessage(context, context.getString(R.string.message_drive_not_restored));
        }

    }

}
