// Stands in for Google Play services' com.google.android.gms.drive.DriveFolder.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public interface DriveFolder {

    interface DriveFileResult extends Result {

        DriveFile getDriveFile();
    }

    PendingResult<DriveFileResult> createFile(GoogleApiClient client, MetadataChangeSet changeSet, DriveContents contents);
}
