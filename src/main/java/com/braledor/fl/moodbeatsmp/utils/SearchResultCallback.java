package com.braledor.fl.moodbeatsmp.utils;

import android.content.Context;

final class SearchResultCallback implements com.google.android.gms.common.api.i {

    public static com.google.android.gms.common.api.i create(DriveBackupManager owner, Context context, boolean restoreOnFound, com.google.android.gms.common.api.c_2 client) {
        return new SearchResultCallback(owner, context, restoreOnFound, client);
    }

    private final DriveBackupManager owner;
    private final Context context;
    private final boolean restoreOnFound;
    private final com.google.android.gms.common.api.c_2 client;

    private SearchResultCallback(DriveBackupManager owner, Context context, boolean restoreOnFound, com.google.android.gms.common.api.c_2 client) {
        this.owner = owner;
        this.context = context;
        this.restoreOnFound = restoreOnFound;
        this.client = client;
    }

    @Override
    public void a(com.google.android.gms.common.api.h result) {
        owner.onSearchResult(context, restoreOnFound, client, (com.google.android.gms.drive.b_2.c_2) result);
    }

}
