/*
 * Turns content, document and file URIs into file system paths or display names by querying
 * content providers. getPath chooses a strategy from the URI scheme and the API level. File URIs
 * give their path directly, document URIs on KitKat and later go through getDocumentPath, and
 * content URIs fall back to reading the DATA column with getContentPath. Every lookup returns null
 * when nothing fits, and getDisplayName falls back to the last path segment.
 */
package com.braledor.fl.moodbeatsmp.utils;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.List;

public class FilePathUtils {

    private static final String[] DISPLAY_NAME_PROJECTION = {MediaStore.MediaColumns.DISPLAY_NAME};

    /**
     * Reads DISPLAY_NAME from the first row; with no cursor, no row or a blank name it uses the
     * last path segment instead. The finally block closes the cursor on the early return too.
     */
    public static String getDisplayName(Context context, Uri uri) {
        Cursor cursor = null;

        String name = null;

        try {
            cursor = context.getContentResolver().query(uri, DISPLAY_NAME_PROJECTION, null, null, null);

            if (cursor == null || !cursor.moveToFirst()) {
                name = getLastPathSegment(uri);
                return name;
            }

            name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));

            if (name == null || name.trim().isEmpty()) {
                name = getLastPathSegment(uri);
            }
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return name;
    }

    /**
     * Returns the DATA column of the row in uri whose _ID equals documentId, or null when there is
     * none.
     */
    private static String getDataColumn(Context context, Uri uri, String documentId) {
        String path = null;

        String[] projection = new String[] {
                MediaStore.Files.FileColumns.DATA
        };

        String[] selection = new String[] {
                documentId
        };

        Cursor cursor = context.getContentResolver()
                .query(uri, projection, MediaStore.Files.FileColumns._ID + " = ?", selection, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                path = cursor.getString(columnIndex);
            }

            cursor.close();
        }

        return path;
    }

    public static String getLastPathSegment(Uri uri) {
        List<String> uriPathSegments = uri.getPathSegments();

        return uriPathSegments.isEmpty()
                ? ""
                : uriPathSegments.get(uriPathSegments.size()-1);
    }

    /**
     * A content URI that is not a document, or whose document path is blank, is read through
     * getContentPath; any scheme other than file or content yields null.
     */
    public static String getPath(Context context, Uri origUri) {
        String uriAuth = origUri.getScheme();
        String path = null;

        if ("file".equals(uriAuth)) {
            path = origUri.getPath();
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            path = getDocumentPath(context, origUri);

            if (path == null || path.trim().isEmpty()) {
                if ("content".equals(uriAuth)) {
                    path = getContentPath(context, origUri);
                }
                else {
                    path = null;
                }
            }
        }
        else if ("content".equals(uriAuth)) {
            path = getContentPath(context, origUri);
        }

        return path;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String getDocumentPath(Context context, Uri origUri) {
        String path = null;

        if (DocumentsContract.isDocumentUri(context, origUri)) {
            String authority = origUri.getAuthority();

            // A document id like "primary:Music/a.mp3" becomes <storage>/Music/a.mp3, while ids on
            // other volumes leave the path null.
            if ("com.android.externalstorage.documents".equals(authority)) {
                String docId = DocumentsContract.getDocumentId(origUri);

                String[] audioId = docId.split(":");

                if ("primary".equalsIgnoreCase(audioId[0])) {
                    path = Environment.getExternalStorageDirectory() + "/" + audioId[1];
                }
            }
            else if ("com.android.providers.downloads.documents".equals(authority)) {
                String docId = DocumentsContract.getDocumentId(origUri);
                // Newer systems also name downloads "raw:<path>" or "msf:<id>", which are no row id here
                if (!TextUtils.isDigitsOnly(docId)) return null;

                Uri contentUri = ContentUris
                        .withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));

                path = getContentPath(context, contentUri);
            }
            else if ("com.android.providers.media.documents".equals(authority)) {
                String docId = DocumentsContract.getDocumentId(origUri);

                // Only the part after the colon is used, and it is always looked up among external
                // audio files, so "audio:42" selects audio row 42.
                String audioId = docId.split(":")[1];

                path = getDataColumn(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioId);
            }
        }

        return path;
    }

    private static String getContentPath(Context context, Uri origUri) {
        String[] projection = { MediaStore.MediaColumns.DATA };

        Cursor cursor = context.getContentResolver().query(origUri, projection, null, null, null);
        String path = null;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                path = cursor.getString(columnIndex);
            }

            cursor.close();
        }

        return path;
    }

}
