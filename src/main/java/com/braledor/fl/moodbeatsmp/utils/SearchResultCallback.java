/*
 * Forwards the result of the backup title query to DriveBackupManager.onSearchResult, together
 * with the context, client and restoreOnFound flag captured when the search started. The cast
 * assumes the callback was registered on a DriveApi query, as searchBackupFile does.
 */
package com.braledor.fl.moodbeatsmp.utils;

import android.content.Context;

final class SearchResultCallback implements com.google.android.gms.common.api.ResultCallback {

    public static com.google.android.gms.common.api.ResultCallback create(DriveBackupManager owner, Context context, boolean restoreOnFound, com.google.android.gms.common.api.GoogleApiClient client) {
        return new SearchResultCallback(owner, context, restoreOnFound, client);
    }

    private final DriveBackupManager owner;
    private final Context context;
    /**
     * Decides whether a found file is restored or only recorded.
     */
    private final boolean restoreOnFound;
    private final com.google.android.gms.common.api.GoogleApiClient client;

    private SearchResultCallback(DriveBackupManager owner, Context context, boolean restoreOnFound, com.google.android.gms.common.api.GoogleApiClient client) {
        this.owner = owner;
        this.context = context;
        this.restoreOnFound = restoreOnFound;
        this.client = client;
    }

    @Override
    public void onResult(com.google.android.gms.common.api.Result result) {
        owner.onSearchResult(context, restoreOnFound, client, (com.google.android.gms.drive.DriveApi.MetadataBufferResult) result);
    }

}
