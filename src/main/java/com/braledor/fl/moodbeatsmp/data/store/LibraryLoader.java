/*
 * Probes whether the analysis provider answers a query, watches its rows for changes, and reads
 * device songs by id from MediaStore. The probes checkMigration and loadSongMap share query, which
 * opens and closes a cursor on an io thread and reports only whether one came back. observeRefresh
 * keeps a ContentObserver registered for as long as it has a subscriber. loadSongs runs on the
 * caller's thread and reuses MediaStoreMusicStore.SONG_COLUMNS, so Song.fromCursor gets the same
 * columns it gets there.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.models.SongContract;
import com.braledor.fl.moodbeatsmp.utils.SongDatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers of the start and of AudioProcessor over the analysis rows (SongContentProvider)
 * and the device songs (MediaStore).
 */
public final class LibraryLoader {

    private LibraryLoader() {
    }

    /**
     * Emits true once the analysis database answers, so the files of the old database can go.
     */
    public static rx.Observable<Boolean> checkMigration(Context context) {
        return query(context, SongContract.MediaColumns.CONTENT_URI);
    }

    // Lets the calling worker thread create Handlers; a thread is prepared only once
    public static void prepare() {
        // Looper.prepare throws when the thread already has a Looper, and this check turns a
        // second call into a no-op.
        if (Looper.myLooper() == null)
            Looper.prepare();
    }

    // Asks once for the analysis map to be built
    public static rx.Observable<Boolean> observeStore() {
        // Emits a single true on the subscriber's thread and then completes.
        return rx.Observable.just(true);
    }

    /**
     * Emits, on an io thread, whether the provider of uri answers a query of the analysis columns.
     */
    public static rx.Observable<Boolean> query(Context context, Uri uri) {
        return rx.Observable.fromCallable(() -> {
            // Only the analysis columns are named and no selection is given; the rows themselves
            // are never read.
            Cursor cursor = context.getContentResolver().query(uri, SongDatabaseHelper.COLUMNS, null, null, null);
            // ContentResolver returns a null cursor when no provider answers, and that yields
            // false; any cursor that does come back is closed at once and yields true.
            if (cursor != null)
                cursor.close();
            return cursor != null;
        }).subscribeOn(rx.schedulers.Schedulers.io());
    }

    // Emits true on each change of the analysis rows, until unsubscribed
    public static rx.Observable<Boolean> observeRefresh(Context context) {
        // LATEST keeps only the newest signal while the consumer lags, so a burst of changes
        // reaches it as fewer refreshes.
        return rx.Observable.create(emitter -> {
            // With a null Handler, onChange runs on a binder thread, so onNext arrives from that
            // thread rather than from the subscriber's thread.
            ContentObserver observer = new ContentObserver(null) {
                @Override
                public void onChange(boolean selfChange) {
                    emitter.onNext(true);
                }
            };
            // The true argument makes changes to URIs below CONTENT_URI count as well.
            context.getContentResolver().registerContentObserver(
                    SongContract.MediaColumns.CONTENT_URI, true, observer);
            // Unsubscribing unregisters the observer; otherwise it would stay registered with the
            // resolver and keep calling the emitter.
            emitter.setCancellation(() -> context.getContentResolver().unregisterContentObserver(observer));
        }, rx.Emitter.BackpressureMode.LATEST);
    }

    // Emits whether the analysis rows can be read
    public static rx.Observable<Boolean> loadSongMap(Context context) {
        return query(context, SongContract.AnalyzedSongs.CONTENT_URI);
    }

    /**
     * The device songs of the given ids that also match selection (null for all), in the order of
     * ids. Ids without a match are left out. The list is mutable.
     */
    public static List<Song> loadSongs(long[] ids, Context context, String selection) {
        // Example: ids {5, 9, 2} give args "5", "9", "2" and the clause "_id IN (?,?,?)". Each id
        // gets one placeholder, so no id is written into the SQL text.
        String[] args = new String[ids.length];
        StringBuilder where = new StringBuilder(MediaStore.Audio.Media._ID + " IN (");
        for (int i = 0; i < ids.length; i++) {
            args[i] = String.valueOf(ids[i]);
            where.append(i == 0 ? "?" : ",?");
        }
        where.append(')');
        // The extra selection is wrapped in parentheses so that an OR inside it cannot widen the
        // id list.
        if (selection != null)
            where.append(" AND (").append(selection).append(')');

        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                MediaStoreMusicStore.SONG_COLUMNS, where.toString(), args, null);
        // Rows are keyed by id so the result can follow the order of ids rather than the cursor's
        // order.
        Map<Long, Song> found = new HashMap<>();
        while (cursor.moveToNext()) {
            Song song = Song.fromCursor(cursor);
            found.put(song.getId(), song);
        }
        cursor.close();

        List<Song> songs = new ArrayList<>();
        // An id that appears twice in ids yields the same Song twice.
        for (long id : ids)
            if (found.containsKey(id))
                songs.add(found.get(id));
        return songs;
    }
}
