// Stands in for Google Play services' com.google.android.gms.drive.Metadata.
package com.google.android.gms.drive;

public abstract class Metadata {

    public abstract DriveId getDriveId();

    public abstract String getTitle();

    public abstract String getMimeType();
}
