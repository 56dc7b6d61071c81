// Stands in for Google Play services' com.google.android.gms.drive.DriveApi (Drive.DriveApi).
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.drive.query.Query;

public interface DriveApi {

    interface DriveContentsResult extends Result {

        DriveContents getDriveContents();
    }

    interface DriveIdResult extends Result {

        DriveId getDriveId();
    }

    interface MetadataBufferResult extends Result {

        MetadataBuffer getMetadataBuffer();
    }

    PendingResult<DriveContentsResult> newDriveContents(GoogleApiClient client);

    PendingResult<MetadataBufferResult> query(GoogleApiClient client, Query query);

    PendingResult<DriveIdResult> fetchDriveId(GoogleApiClient client, String resourceId);

    DriveFolder getAppFolder(GoogleApiClient client);

    DriveFolder getRootFolder(GoogleApiClient client);
}
