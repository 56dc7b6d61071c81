/*
 * Immutable track record built from one MediaStore cursor row by fromCursor. Identity is the id
 * through equals and hashCode, while natural order is by title ignoring case. Sorted collections
 * therefore treat songs with the same title as equal, and hash collections do not. getUri turns
 * the stored file path into a file Uri for playback.
 */
package com.braledor.fl.moodbeatsmp.models;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.Serializable;

/**
 * One audio file of the device library, as MediaStore.Audio.Media lists it.
 */
public class Song implements Comparable<Song>, Serializable {

    private final long id;
    private final String title;
    private final String artistName;
    private final long artistId;
    private final String albumName;
    private final long albumId;
    /**
     * duration is in milliseconds, as MediaStore reports it.
     */
    private final long duration;
    private final long dateAdded;
    /**
     * data is the file path from the DATA column, and getUri builds its file Uri from it.
     */
    private final String data;

    public Song(long id, String title, String artistName, long artistId, String albumName, long albumId,
                long duration, long dateAdded, String data) {
        this.id = id;
        this.title = title;
        this.artistName = artistName;
        this.artistId = artistId;
        this.albumName = albumName;
        this.albumId = albumId;
        this.duration = duration;
        this.dateAdded = dateAdded;
        this.data = data;
    }

    // Reads the current row of a MediaStore.Audio.Media cursor
    public static Song fromCursor(Cursor cursor) {
        // Column indexes come from getColumnIndexOrThrow, so a projection missing any of the nine
        // columns throws IllegalArgumentException. The cursor must already be positioned on a row.
        return new Song(
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)),
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)),
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)),
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)),
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArtistName() {
        return artistName;
    }

    /**
     * getArtist returns the same field as getArtistName, and getAlbum likewise matches
     * getAlbumName.
     */
    public String getArtist() {
        return artistName;
    }

    public long getArtistId() {
        return artistId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbum() {
        return albumName;
    }

    public long getAlbumId() {
        return albumId;
    }

    public long getDuration() {
        return duration;
    }

    // In seconds, as MediaStore stores it
    public long getDateAdded() {
        return dateAdded;
    }

    public String getData() {
        return data;
    }

    public Uri getUri() {
        return Uri.fromFile(new File(data));
    }

    @Override
    public int compareTo(Song other) {
        // Compares titles case-insensitively, so "abba" and "ABBA" compare as 0.
        return title.compareToIgnoreCase(other.title);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Song && ((Song) o).id == id;
    }

    @Override
    public int hashCode() {
        // Uses the same fold as Long.hashCode, consistent with equals on the id.
        return (int) (id ^ (id >>> 32));
    }
}
