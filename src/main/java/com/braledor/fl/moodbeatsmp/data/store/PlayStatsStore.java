/*
 * record keeps one row per song id, creating it on first use, then increments a counter and stamps
 * the time in milliseconds. Each list runs a ranked, capped id query and maps the ids onto the
 * library's current songs, so the lists re-emit whenever MusicStore.getSongs does. musicStore is
 * injected after construction and must be set before any list is requested.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Play and skip counts and the last play time of each song id, kept in the app's own database.
 * The lists hold the library's songs for the ids, in the order of the statistics.
 */
public class PlayStatsStore implements PlayCountStore {

    // The longest list each statistic gives
    private static final String LIMIT = "50";

    @Inject
    MusicStore musicStore;

    private final DatabaseHelper helper;

    public PlayStatsStore(Context context) {
        this.helper = new DatabaseHelper(context);
    }

    @Override
    public rx.Observable<List<Song>> getRecentlyPlayed() {
        // LAST_PLAYED defaults to 0 and only becomes non-zero on a play, so a song that was only
        // ever skipped is left out here.
        return loadSongs("LAST_PLAYED>0", "LAST_PLAYED DESC");
    }

    @Override
    public rx.Observable<List<Song>> getMostPlayed() {
        return loadSongs("PLAYED>0", "PLAYED DESC, LAST_PLAYED DESC");
    }

    @Override
    public rx.Observable<List<Song>> getMostSkipped() {
        return loadSongs("SKIPPED>0", "SKIPPED DESC, LAST_SKIPPED DESC");
    }

    @Override
    public void onSongPlayed(Song song) {
        record(song, "UPDATE PlayStats SET PLAYED=PLAYED+1, LAST_PLAYED=? WHERE ID=?");
    }

    @Override
    public void onSongSkipped(Song song) {
        record(song, "UPDATE PlayStats SET SKIPPED=SKIPPED+1, LAST_SKIPPED=? WHERE ID=?");
    }

    private void record(Song song, String update) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // The first time an id is seen this creates its row with zero counts; if the row already
        // exists the insert is skipped, so the UPDATE that follows always finds exactly one row.
        db.execSQL("INSERT OR IGNORE INTO PlayStats (ID) VALUES (?)", new Object[]{song.getId()});
        db.execSQL(update, new Object[]{System.currentTimeMillis(), song.getId()});
    }

    private rx.Observable<List<Song>> loadSongs(final String selection, final String order) {
        // The query runs inside map, so it repeats on every library emission, on the emitting
        // thread, and does not rerun when a play is recorded.
        return musicStore.getSongs().map(songs -> selectSongs(queryIds(selection, order), songs));
    }

    private List<Long> queryIds(String selection, String order) {
        List<Long> ids = new ArrayList<>();
        // LIMIT caps the ids before the library lookup, so fewer than 50 songs come back when some
        // ids have left the library.
        Cursor cursor = helper.getReadableDatabase().query("PlayStats", new String[]{"ID"}, selection, null,
                null, null, order, LIMIT);
        while (cursor.moveToNext()) {
            ids.add(cursor.getLong(0));
        }
        cursor.close();
        return ids;
    }

    // Ids of songs no longer in the library are left out
    private static List<Song> selectSongs(List<Long> ids, List<Song> library) {
        // Example: ids [7, 3] with a library of songs 3, 5 and 7 give [song 7, song 3].
        Map<Long, Song> songsById = new HashMap<>();
        for (Song song : library) {
            songsById.put(song.getId(), song);
        }
        List<Song> songs = new ArrayList<>();
        for (Long id : ids) {
            if (songsById.containsKey(id)) {
                songs.add(songsById.get(id));
            }
        }
        return songs;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, "playstats.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Every counter defaults to 0, which the >0 selections rely on.
            db.execSQL("CREATE TABLE PlayStats (ID INTEGER PRIMARY KEY, PLAYED INTEGER DEFAULT 0,"
                    + " SKIPPED INTEGER DEFAULT 0, LAST_PLAYED INTEGER DEFAULT 0, LAST_SKIPPED INTEGER DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
