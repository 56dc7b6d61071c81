// Stands in for Google Play services' com.google.android.gms.drive.DriveContents.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.InputStream;
import java.io.OutputStream;

public interface DriveContents {

    DriveId getDriveId();

    int getMode();

    InputStream getInputStream();

    OutputStream getOutputStream();

    PendingResult<Status> commit(GoogleApiClient client, MetadataChangeSet changeSet);

    void discard(GoogleApiClient client);
}
