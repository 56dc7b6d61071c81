/*
 * Exposes the "ASong" table through a ContentProvider, sending each incoming URI through a shared
 * UriMatcher to the database helper created in onCreate. Inserts are accepted only on the list URI
 * and updates only on a single-song URI, while queries accept both; any other URI throws
 * UnsupportedOperationException. The platform calls onCreate before any query, insert or update
 * reaches the provider, so the helper field is set by then. Writes notify observers of the request
 * URI, and returned cursors register for change notification on it.
 */
package com.braledor.fl.moodbeatsmp.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

import com.braledor.fl.moodbeatsmp.models.SongContract;
import com.braledor.fl.moodbeatsmp.utils.SongDatabaseHelper;

public class SongContentProvider extends ContentProvider {
    /**
     * Built once when the class loads and shared by every provider instance.
     */
    private static final UriMatcher uriMatcher = buildUriMatcher();
    private SongDatabaseHelper database;

    // 100 matches the song list, 101 a single song
    private static UriMatcher buildUriMatcher() {
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI("com.braledor.fl.moodbeatsmp", "song", 100);
        // The "*" wildcard matches exactly one segment of any text, so "song/42" gives 101 while
        // "song/42/x" gives no match.
        matcher.addURI("com.braledor.fl.moodbeatsmp", "song/*", 101);

        return matcher;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        throw new RuntimeException("Not Implemented Exception");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        switch (uriMatcher.match(uri)) {

            case 100: {

                // The id returned by insertRow is appended to CONTENT_URI, so an id of 7 yields
                // CONTENT_URI followed by "/7".
                final long _id = database.insertRow("ASong", values);
                // Notify the Uri Observer
                Uri uriResult = ContentUris.withAppendedId(SongContract.MediaColumns.CONTENT_URI, _id);
                getContext().getContentResolver().notifyChange(uri, null);
                return uriResult;
            }

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    @Override
    public boolean onCreate() {
        // Returning true tells the platform the provider loaded; the helper is kept here for all
        // later calls.
        database = new SongDatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (uriMatcher.match(uri)) {

            // Both codes read the same table with the caller's selection; 101 keeps only its song.
            case 101:
                // concatenateWhere turns a null selection into "ID=?" and "mood=?" into "(mood=?)
                // AND (ID=?)", and the song id is appended last so it lines up with the last
                // placeholder, as in ["happy"] becoming ["happy", "42"]; there is no break, so
                // control falls into case 100.
                selection = DatabaseUtils.concatenateWhere(selection, "ID=?");
                selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {uri.getLastPathSegment()});
            case 100: {
                Cursor returnValue = database.queryRows("ASong", projection, selection, selectionArgs, sortOrder);
                // Watch the uri for changes
                returnValue.setNotificationUri(getContext().getContentResolver(), uri);
                return returnValue;
            }
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        switch (uriMatcher.match(uri)) {

            case 101: {
                selection = DatabaseUtils.concatenateWhere(selection, "ID=?");
                selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {uri.getLastPathSegment()});
                int numUpdated = database.updateRows("ASong", values, selection, selectionArgs);
                // Observers are told only when a row actually changed, so an update that matches
                // nothing triggers no requery.
                if (numUpdated != 0)
                    getContext().getContentResolver().notifyChange(uri, null);

                return numUpdated;
            }
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }
}
