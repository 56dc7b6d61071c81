// Stands in for Google Play services' com.google.android.gms.drive.Drive: the Drive API, its scopes,
// and Drive.DriveApi, here a Drive kept in a local folder (LocalDrive).
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class Drive {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Drive.API");

    public static final Scope SCOPE_FILE = new Scope("https://www.googleapis.com/auth/drive.file");

    public static final Scope SCOPE_APPFOLDER = new Scope("https://www.googleapis.com/auth/drive.appdata");

    public static final DriveApi DriveApi = new LocalDrive();

    private Drive() {
    }
}
