/*
 * Converts analysis rows between a database cursor and ContentValues. fromCursor reads every row
 * into a map, and toContentValues writes one track plus its analyzed flag. The columns are ID,
 * BPM, KEY and FLAG, where ID is the song id.
 */
package com.braledor.fl.moodbeatsmp.models;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

/**
 * The analysis row of one song (table ASong): its musical key and tempo.
 */
public class AnalyzedTrack {

    private final long songId;
    private final String key;
    private final double bpm;

    public AnalyzedTrack(long songId, String key, double bpm) {
        this.songId = songId;
        this.key = key;
        this.bpm = bpm;
    }

    public long getSongId() {
        return songId;
    }

    /**
     * Returns the same value as getSongId.
     */
    public long getId() {
        return songId;
    }

    public String getKey() {
        return key;
    }

    public double getBpm() {
        return bpm;
    }

    // Every row of the cursor, keyed by song id
    public static Map<Long, AnalyzedTrack> fromCursor(Cursor cursor) {
        Map<Long, AnalyzedTrack> tracks = new HashMap<>();
        // Columns are looked up by name. moveToNext starts at the row after the cursor's current
        // position, so a fresh cursor is read from its first row. An empty cursor yields an empty
        // map, and a repeated ID keeps the last row read.
        int idIndex = cursor.getColumnIndex("ID");
        int bpmIndex = cursor.getColumnIndex("BPM");
        int keyIndex = cursor.getColumnIndex("KEY");
        while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            tracks.put(id, new AnalyzedTrack(id, cursor.getString(keyIndex), cursor.getDouble(bpmIndex)));
        }
        return tracks;
    }

    // analyzed is stored as FLAG 1; a placeholder row waiting for analysis has FLAG 0
    public static ContentValues toContentValues(AnalyzedTrack track, boolean analyzed) {
        ContentValues values = new ContentValues();
        values.put("ID", track.getSongId());
        // BPM is stored as a double and KEY as text. A null key is stored as SQL NULL.
        values.put("BPM", track.getBpm());
        values.put("KEY", track.getKey());
        values.put("FLAG", analyzed ? 1 : 0);
        return values;
    }
}
