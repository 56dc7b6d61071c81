/*
 * Stands in for the device's MediaStore (the provider behind the "media" authority,
 * android.provider.MediaStore.Audio), which Robolectric does not have.
 *
 * It lists the real .wav files under one folder (subfolders included) and serves them as the
 * audio media, albums, artists, genres and genre members of MediaStore.Audio: tags from the files'
 * RIFF LIST/INFO chunk (INAM title, IART artist, IPRD album, IGNR genre, ICRD year), duration from
 * the WAV header, date_added and date_modified from the file's date (seconds). Each query rescans
 * the folder into an in-memory SQLite database, so selection, selectionArgs, projection and sort
 * order work as they do on a device. Ids stay the same for a file (album, artist, genre: for a
 * name) as long as the provider lives. Read only.
 *
 * Use (tests, or the start under Robolectric):
 *   MediaStoreStandIn.setFolder(dir);
 *   Robolectric.buildContentProvider(MediaStoreStandIn.class).create("media");
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class MediaStoreStandIn extends ContentProvider {

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    // per match code: the table, and the column the uri's id segment selects on
    private static final String[] TABLES = {"audio", "audio", "albums", "albums", "artists", "artists",
            "genres", "genres", "members"};
    private static final String[] ID_COLUMNS = {null, "_id", null, "_id", null, "_id", null, "_id", "genre_id"};

    static {
        String[] paths = {"*/audio/media", "*/audio/media/#", "*/audio/albums", "*/audio/albums/#",
                "*/audio/artists", "*/audio/artists/#", "*/audio/genres", "*/audio/genres/#",
                "*/audio/genres/#/members"};
        for (int i = 0; i < paths.length; i++)
            MATCHER.addURI(MediaStore.AUTHORITY, paths[i], i);
    }

    private static File folder;

    private final Map<String, Long> ids = new HashMap<>();

    public static void setFolder(File dir) {
        folder = dir;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        int code = MATCHER.match(uri);
        if (code < 0)
            throw new UnsupportedOperationException("Unknown uri " + uri);

        String[] args = selectionArgs;
        if (ID_COLUMNS[code] != null) {
            String id = uri.getPathSegments().get(3);
            selection = ID_COLUMNS[code] + "=?" + (selection == null ? "" : " AND (" + selection + ")");
            args = new String[(selectionArgs == null ? 0 : selectionArgs.length) + 1];
            args[0] = id;
            if (selectionArgs != null)
                System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        }

        // A new in-memory database is built and filled from the folder on every query and closed
        // afterwards, while the device's provider keeps one database that media scans update; a
        // file added to the folder therefore shows up on the next query here.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER,"
                    + " mime_type TEXT, title TEXT, artist TEXT, artist_id INTEGER, album TEXT, album_id INTEGER,"
                    + " genre TEXT, genre_id INTEGER, year INTEGER, duration INTEGER, date_added INTEGER,"
                    + " date_modified INTEGER, is_music INTEGER)");
            db.execSQL("CREATE VIEW albums AS SELECT album_id AS _id, album_id, album, artist, artist_id,"
                    + " COUNT(*) AS numsongs, MIN(year) AS minyear, MAX(year) AS maxyear FROM audio GROUP BY album_id");
            db.execSQL("CREATE VIEW artists AS SELECT artist_id AS _id, artist, COUNT(DISTINCT album_id)"
                    + " AS number_of_albums, COUNT(*) AS number_of_tracks FROM audio GROUP BY artist_id");
            db.execSQL("CREATE VIEW genres AS SELECT genre_id AS _id, genre AS name FROM audio"
                    + " WHERE genre IS NOT NULL GROUP BY genre_id");
            db.execSQL("CREATE VIEW members AS SELECT *, _id AS audio_id FROM audio WHERE genre IS NOT NULL");
            if (folder != null)
                scan(db, folder);

            Cursor rows = db.query(TABLES[code], projection, selection, args, null, null, sortOrder);
            MatrixCursor copy = new MatrixCursor(rows.getColumnNames(), rows.getCount());
            while (rows.moveToNext()) {
                Object[] row = new Object[rows.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    int type = rows.getType(i);
                    row[i] = type == Cursor.FIELD_TYPE_INTEGER ? rows.getLong(i)
                            : type == Cursor.FIELD_TYPE_FLOAT ? rows.getDouble(i) : rows.getString(i);
                }
                copy.addRow(row);
            }
            rows.close();
            return copy;
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            db.close();
        }
    }

    private void scan(SQLiteDatabase db, File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null)
            return;
        for (File file : files) {
            if (file.isDirectory())
                scan(db, file);
            else if (file.getName().toLowerCase().endsWith(".wav"))
                db.insert("audio", null, readWav(file));
        }
    }

    private long idOf(String key) {
        Long id = ids.get(key);
        if (id == null) {
            id = (long) ids.size() + 1;
            ids.put(key, id);
        }
        return id;
    }

    private ContentValues readWav(File file) throws IOException {
        String name = file.getName();
        ContentValues values = new ContentValues();
        values.put("_id", idOf("file:" + file.getAbsolutePath()));
        values.put("_data", file.getAbsolutePath());
        values.put("_display_name", name);
        values.put("_size", file.length());
        values.put("mime_type", "audio/x-wav");
        values.put("title", name.substring(0, name.lastIndexOf('.')));
        values.put("artist", MediaStore.UNKNOWN_STRING);
        values.put("album", MediaStore.UNKNOWN_STRING);
        values.put("date_added", file.lastModified() / 1000);
        values.put("date_modified", file.lastModified() / 1000);
        values.put("is_music", 1);

        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(12); // "RIFF", size, "WAVE"
            long byteRate = 0;
            while (in.getFilePointer() + 8 <= in.length()) {
                String chunk = readId(in);
                long size = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
                long next = in.getFilePointer() + size + (size & 1);
                if (chunk.equals("fmt ")) {
                    in.skipBytes(8);
                    byteRate = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
                } else if (chunk.equals("data") && byteRate > 0) { // none when the format comes later
                    values.put("duration", size * 1000 / byteRate);
                } else if (chunk.equals("LIST") && readId(in).equals("INFO")) {
                    while (in.getFilePointer() + 8 <= next) {
                        String tag = readId(in);
                        int length = Integer.reverseBytes(in.readInt());
                        byte[] text = new byte[length];
                        in.readFully(text);
                        in.skipBytes(length & 1);
                        putTag(values, tag, new String(text, StandardCharsets.UTF_8).replace("\0", "").trim());
                    }
                }
                in.seek(next);
            }
        }
        values.put("artist_id", idOf("artist:" + values.getAsString("artist")));
        values.put("album_id", idOf("album:" + values.getAsString("album")));
        if (values.getAsString("genre") != null)
            values.put("genre_id", idOf("genre:" + values.getAsString("genre")));
        return values;
    }

    private static void putTag(ContentValues values, String tag, String text) {
        if (tag.equals("INAM"))
            values.put("title", text);
        else if (tag.equals("IART"))
            values.put("artist", text);
        else if (tag.equals("IPRD"))
            values.put("album", text);
        else if (tag.equals("IGNR"))
            values.put("genre", text);
        else if (tag.equals("ICRD") && text.length() >= 4)
            values.put("year", Integer.parseInt(text.substring(0, 4)));
    }

    private static String readId(RandomAccessFile in) throws IOException {
        byte[] id = new byte[4];
        in.readFully(id);
        return new String(id, StandardCharsets.US_ASCII);
    }

    @Override
    public String getType(Uri uri) {
        // Returns null for every uri, while the device's provider answers with the MIME types of
        // its audio tables and rows.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Every write is refused here, while the device's provider takes inserts, updates and
        // deletes from apps that are allowed to write media.
        throw new UnsupportedOperationException("Read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read only");
    }
}
