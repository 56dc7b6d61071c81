/*
 * Reads songs, albums, artists and genres from MediaStore. load runs one folder-filtered song
 * query on an io thread and publishes the result through songsSubject, which getSongs replays to
 * late subscribers on that io thread. The other lookups are cold Observables that query when
 * subscribed, on the subscriber's thread unless the caller picks a scheduler. Every song list goes
 * through querySongs, which adds the folder filters, and then query, which fixes the columns and
 * the order.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.braledor.fl.moodbeatsmp.models.Album;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.Genre;
import com.braledor.fl.moodbeatsmp.models.Song;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device library, read from MediaStore through the ContentResolver. Songs are limited to the
 * included folders and kept out of the excluded ones (PrefStore), newest first.
 */
public class MediaStoreMusicStore implements MusicStore {

    // Songs added in the last two weeks count as recently added
    private static final long RECENT_SECONDS = 14 * 24 * 60 * 60;

    /**
     * LibraryLoader.loadSongs uses these columns too; both hand cursors of them to
     * Song.fromCursor, so a change here reaches both readers.
     */
    static final String[] SONG_COLUMNS = {
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ARTIST_ID, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATE_ADDED, MediaStore.Audio.Media.DATA
    };

    private Context context;
    private PrefStore settings;
    /**
     * Written on the io thread of load and read from any thread, hence volatile.
     */
    private volatile boolean loaded;
    /**
     * Starts as false; observeLoading drops that first false so a subscriber's first item is a
     * true.
     */
    private rx.subjects.BehaviorSubject<Boolean> loadingSubject = rx.subjects.BehaviorSubject.create(false);
    /**
     * Has no initial value, so getSongs emits nothing until the first load succeeds.
     */
    private rx.subjects.BehaviorSubject<List<Song>> songsSubject = rx.subjects.BehaviorSubject.create();

    public MediaStoreMusicStore(Context context, PrefStore settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * Reads the songs on an io thread. When done, loaded is set, then the songs are emitted, then
     * the loading flag falls back to false. A load that fails leaves the songs unread.
     */
    @Override
    public void load() {
        // Sent synchronously before the io work is scheduled, so the true always precedes the
        // false sent from the io thread.
        loadingSubject.onNext(true);
        rx.Observable.fromCallable(() -> querySongs(null))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(songs -> {
                    // Set before the songs are emitted, so a getSongs subscriber that checks
                    // isLoaded inside onNext already sees true.
                    loaded = true;
                    songsSubject.onNext(songs);
                    loadingSubject.onNext(false);
                }, e -> {
                    Log.e("DatabaseStore", "Failed to load songs", e);
                    loaded = false;
                    loadingSubject.onNext(false);
                });
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public rx.Observable<Boolean> observeLoading() {
        // Example: before any load, the held false is dropped and nothing arrives until load sends
        // true and then false. A subscriber that joins mid-load gets the held true at once. One
        // that joins after a load has ended waits for the next load.
        return loadingSubject.skipWhile(loading -> !loading);
    }

    // Emits the songs of the last load, and again after each load
    @Override
    public rx.Observable<List<Song>> getSongs() {
        return songsSubject.asObservable();
    }

    /**
     * Queries when subscribed and emits on the subscribing thread; emits nothing for an unknown id.
     */
    @Override
    public rx.Observable<Song> getSong(long id) {
        // The query runs at subscription on the subscribing thread. It bypasses querySongs, so a
        // song in an excluded folder is still found.
        return rx.Observable.defer(() -> rx.Observable.from(query(
                ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id), null, null)));
    }

    @Override
    public rx.Observable<List<Song>> getRecentlyAdded() {
        // The cutoff is fixed when this method is called, not at subscription. DATE_ADDED is in
        // seconds, hence the division. Example: at 2,000,000 s the cutoff is 2,000,000 - 1,209,600
        // = 790,400.
        long since = System.currentTimeMillis() / 1000 - RECENT_SECONDS;
        return rx.Observable.fromCallable(() -> querySongs(MediaStore.Audio.Media.DATE_ADDED + ">?",
                String.valueOf(since)));
    }

    @Override
    public rx.Observable<List<Song>> getSongsByArtist(Artist artist) {
        return rx.Observable.fromCallable(() -> querySongs(MediaStore.Audio.Media.ARTIST_ID + "=?",
                String.valueOf(artist.getId())));
    }

    @Override
    public rx.Observable<Album> loadAlbum(long albumId) {
        return rx.Observable.defer(() -> {
            // The URI names a single album, so the loop yields zero or one Album, built from
            // columns 0 to 3 in the projection's order.
            Cursor cursor = context.getContentResolver().query(
                    ContentUris.withAppendedId(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, albumId),
                    new String[]{MediaStore.Audio.Albums.ALBUM, MediaStore.Audio.Albums.ARTIST,
                            MediaStore.Audio.Albums.ARTIST_ID, MediaStore.Audio.Albums.FIRST_YEAR},
                    null, null, null);
            List<Album> albums = new ArrayList<>();
            while (cursor.moveToNext())
                albums.add(new Album(albumId, cursor.getString(0), cursor.getString(1), cursor.getLong(2),
                        cursor.getInt(3)));
            cursor.close();
            return rx.Observable.from(albums);
        });
    }

    @Override
    public rx.Observable<Artist> loadArtist(long artistId) {
        return rx.Observable.defer(() -> {
            // Same shape as loadAlbum: zero or one Artist, with its name taken from column 0.
            Cursor cursor = context.getContentResolver().query(
                    ContentUris.withAppendedId(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, artistId),
                    new String[]{MediaStore.Audio.Artists.ARTIST}, null, null, null);
            List<Artist> artists = new ArrayList<>();
            while (cursor.moveToNext())
                artists.add(new Artist(artistId, cursor.getString(0)));
            cursor.close();
            return rx.Observable.from(artists);
        });
    }

    @Override
    public rx.Observable<List<Song>> searchForSongs(String query) {
        // The wildcards go into the bound argument rather than the SQL, so the query text matches
        // anywhere in the title.
        return rx.Observable.fromCallable(() -> querySongs(MediaStore.Audio.Media.TITLE + " LIKE ?",
                "%" + query + "%"));
    }

    @Override
    public rx.Observable<List<Album>> searchForAlbums(String query) {
        // Sorted by album name, and each row becomes an Album from columns 0 to 4; unlike song
        // lists, no folder filter applies.
        return rx.Observable.fromCallable(() -> rows(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Albums._ID, MediaStore.Audio.Albums.ALBUM,
                        MediaStore.Audio.Albums.ARTIST, MediaStore.Audio.Albums.ARTIST_ID,
                        MediaStore.Audio.Albums.FIRST_YEAR},
                MediaStore.Audio.Albums.ALBUM + " LIKE ?", new String[]{"%" + query + "%"},
                MediaStore.Audio.Albums.ALBUM,
                cursor -> new Album(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3),
                        cursor.getInt(4))));
    }

    @Override
    public rx.Observable<List<Artist>> searchForArtists(String query) {
        return rx.Observable.fromCallable(() -> rows(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Artists._ID, MediaStore.Audio.Artists.ARTIST},
                MediaStore.Audio.Artists.ARTIST + " LIKE ?", new String[]{"%" + query + "%"},
                MediaStore.Audio.Artists.ARTIST, cursor -> new Artist(cursor.getLong(0), cursor.getString(1))));
    }

    @Override
    public rx.Observable<List<Genre>> searchForGenres(String query) {
        return rx.Observable.fromCallable(() -> queryGenres(MediaStore.Audio.Genres.NAME + " LIKE ?",
                new String[]{"%" + query + "%"}));
    }

    @Override
    public rx.Observable<List<Genre>> getGenres() {
        return rx.Observable.fromCallable(() -> queryGenres(null, null));
    }

    private List<Genre> queryGenres(String selection, String[] selectionArgs) {
        return rows(MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Genres._ID, MediaStore.Audio.Genres.NAME}, selection, selectionArgs,
                MediaStore.Audio.Genres.NAME, cursor -> new Genre(cursor.getLong(0), cursor.getString(1)));
    }

    // Every row of a MediaStore query, each made into an item by the given function
    private <T> List<T> rows(Uri uri, String[] projection, String selection, String[] selectionArgs, String order,
                             rx.functions.Func1<Cursor, T> row) {
        // The caller's function is called once per row while the cursor points at that row, so it
        // must read its values before returning.
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, order);
        List<T> items = new ArrayList<>();
        while (cursor.moveToNext())
            items.add(row.call(cursor));
        cursor.close();
        return items;
    }

    @Override
    public rx.Observable<List<Song>> getSongsByGenre(Genre genre) {
        return rx.Observable.fromCallable(() -> {
            // First collects the genre's member audio ids, then fetches those songs through
            // querySongs so that the folder filters and the newest-first order apply.
            Cursor cursor = context.getContentResolver().query(
                    MediaStore.Audio.Genres.Members.getContentUri("external", genre.getId()),
                    new String[]{MediaStore.Audio.Genres.Members.AUDIO_ID}, null, null, null);
            List<String> ids = new ArrayList<>();
            while (cursor.moveToNext())
                ids.add(cursor.getString(0));
            cursor.close();
            // Returning early skips the second query for a genre with no members.
            if (ids.isEmpty())
                return new ArrayList<Song>();
            // Example: three member ids give "_id IN (?,?,?)", with the ids bound as arguments.
            return querySongs(MediaStore.Audio.Media._ID + " IN ("
                    + android.text.TextUtils.join(",", java.util.Collections.nCopies(ids.size(), "?")) + ")",
                    ids.toArray(new String[0]));
        });
    }

    // Songs matching the selection inside the chosen folders, newest first
    private List<Song> querySongs(String selection, String... selectionArgs) {
        // Copied into an ArrayList because Arrays.asList is fixed-size and appendFolders must add
        // to it. A call of querySongs(null) binds null to selection and leaves the varargs empty.
        List<String> args = new ArrayList<>(Arrays.asList(selectionArgs));
        // The caller's selection is parenthesised so an OR inside it stays separate from the
        // folder clauses joined to it by AND.
        StringBuilder where = new StringBuilder(selection == null ? "" : "(" + selection + ")");
        // Included folders are joined with OR, so a song in any one of them passes; excluded
        // folders are joined with AND, so a song must be in none of them.
        appendFolders(where, args, settings.getIncludedFolders(), " LIKE ?", " OR ");
        appendFolders(where, args, settings.getExcludedFolders(), " NOT LIKE ?", " AND ");

        // With no selection and no folders the clause is empty and null is passed, which reads
        // every song.
        return query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                where.length() == 0 ? null : where.toString(),
                args.toArray(new String[0]));
    }

    /**
     * Example: included /a and /b with excluded /a/x gives
     * (_data LIKE ? OR _data LIKE ?) AND (_data NOT LIKE ?) with /a/%, /b/%, /a/x/%.
     */
    private static void appendFolders(StringBuilder where, List<String> args, List<String> folders,
                                      String operator, String joiner) {
        // An empty folder list adds nothing, not even parentheses, so "()" never reaches the SQL.
        if (folders.isEmpty())
            return;
        if (where.length() > 0)
            where.append(" AND ");
        where.append('(');
        // Every term is followed by the joiner, and the last joiner is cut off after the loop; for
        // example "A OR B OR " becomes "A OR B".
        for (String folder : folders) {
            where.append(MediaStore.Audio.Media.DATA).append(operator).append(joiner);
            // Each folder becomes a path prefix; the separator keeps /music from also matching
            // /music2.
            args.add(folder + File.separatorChar + "%");
        }
        where.setLength(where.length() - joiner.length());
        where.append(')');
    }

    private List<Song> query(Uri uri, String selection, String[] selectionArgs) {
        // Always projects SONG_COLUMNS with the newest DATE_ADDED first, the order that getSongs
        // and the searches rely on.
        Cursor cursor = context.getContentResolver().query(uri, SONG_COLUMNS, selection, selectionArgs,
                MediaStore.Audio.Media.DATE_ADDED + " DESC");
        List<Song> songs = new ArrayList<>();
        while (cursor.moveToNext())
            songs.add(Song.fromCursor(cursor));
        cursor.close();
        return songs;
    }
}
