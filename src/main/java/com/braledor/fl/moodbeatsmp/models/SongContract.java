/*
 * Builds the content Uris of the analysis table from one authority: the table Uri is the base Uri
 * plus the path song. withId appends a row id, so id 42 adds /42. AnalyzedSongs.CONTENT_URI is the
 * same Uri under a second name.
 */
package com.braledor.fl.moodbeatsmp.models;

import android.content.ContentUris;
import android.net.Uri;

/**
 * Uris of the analysis rows served by data.SongContentProvider (table ASong).
 */
public final class SongContract {

    /**
     * Must equal the authority the provider is registered under, or these Uris resolve to no
     * provider.
     */
    public static final String AUTHORITY = "com.braledor.fl.moodbeatsmp";
    public static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);

    private SongContract() {
    }

    public static final class MediaColumns {
        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("song").build();

        public static Uri withId(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

    public static final class AnalyzedSongs {
        public static final Uri CONTENT_URI = MediaColumns.CONTENT_URI;
    }
}
