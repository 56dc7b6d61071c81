// Stands in for Google Play services' com.google.android.gms.drive.DriveId: the id of a file of the
// local-folder Drive (LocalDrive).
package com.google.android.gms.drive;

public class DriveId {

    private final String resourceId;

    public DriveId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }

    /**
     * The bare resource id here, where Play services gives a separate encoded form.
     */
    public String encodeToString() {
        return resourceId;
    }

    public DriveFile asDriveFile() {
        return new LocalDrive.LocalFile(this);
    }

    @Override
    public String toString() {
        return resourceId;
    }
}
