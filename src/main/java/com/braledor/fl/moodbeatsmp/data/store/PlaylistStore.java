/*
 * Keeps playlists in three tables: playlist holds names and auto settings, playlist_song holds
 * ordered song ids, and rule holds auto rules. mPlaylists publishes the whole list after each
 * load. mSongs holds one BehaviorSubject per playlist id; each is created when a caller first asks
 * for that playlist's songs and is refilled on an io thread after every edit. Songs are resolved
 * against the library by id, so ids no longer in MusicStore drop out quietly. Auto playlists are
 * filled by chooseSongs, which tests every library song against every rule and may then cap the
 * result.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;
import com.braledor.fl.moodbeatsmp.models.Genre;
import com.braledor.fl.moodbeatsmp.models.MoodQuery;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.models.SongContract;
import com.braledor.fl.moodbeatsmp.models.playlistrules.AutoPlaylistRule;
import com.braledor.fl.moodbeatsmp.models.playlistrules.RuleOperator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * The user's playlists and auto playlists, kept in the app's own database (playlists.db). A
 * playlist's songs are stored as song ids in order and read back through the MusicStore. An auto
 * playlist also keeps its rules; its songs are chosen from the library when it is made or edited
 * and again after every library load.
 */
public class PlaylistStore implements UserPlaylistStore {

    private static final String TAG = "PlaylistStore";

    private final Context mContext;
    private final MusicStore mMusicStore;
    private final PlaylistDatabase mDatabase;

    private final BehaviorSubject<Boolean> mLoading = BehaviorSubject.create(false);
    private final BehaviorSubject<List<Playlist>> mPlaylists = BehaviorSubject.create();
    /**
     * Only playlists whose songs have been requested get an entry; edits to any other playlist are
     * written to the database without emitting.
     */
    private final Map<String, BehaviorSubject<List<Song>>> mSongs = new HashMap<>();
    /**
     * Written by saveFlag and read by onRefreshRequest, possibly from other threads.
     */
    private volatile boolean mLoaded;

    public PlaylistStore(Context context, MusicStore musicStore, PlayCountStore playCountStore) {
        mContext = context;
        mMusicStore = musicStore;
        mDatabase = new PlaylistDatabase(context);

        // When the library has loaded again (its songs are out, so it loads no more), the auto
        // playlists choose their songs again
        mMusicStore.getSongs()
                .map(songs -> false)
                .subscribe(RefreshAction.create(this), LibraryObserveErrorLogger.getInstance());
    }

    @Override
    public void load() {
        // No scheduler is given, so reading every playlist runs on the calling thread before load
        // returns.
        Observable.just(true)
                .doOnNext(FlagSetter.create(this))
                .map(FlagLoader.create(this))
                .subscribe(FlagSaver.create(this), PlaylistLoadErrorLogger.getInstance());
    }

    @Override
    public boolean isLoaded() {
        return mLoaded;
    }

    @Override
    public Observable<Boolean> observeLoading() {
        // Starts with false, so a new subscriber gets the current flag at once.
        return mLoading.asObservable();
    }

    public Observable<List<Playlist>> getPlaylists() {
        return mPlaylists.asObservable();
    }

    @SuppressWarnings("unchecked")
    public Observable<List<Playlist>> searchForPlaylists(String query) {
        // The filter runs on every emission of mPlaylists, so search results follow later loads.
        return mPlaylists.map(PlaylistNameFilter.create(query));
    }

    // Emits the playlist's songs again after every change to it
    public Observable<List<Song>> getSongs(Playlist playlist) {
        BehaviorSubject<List<Song>> subject = mSongs.get(playlist.getId());
        // The first request creates the subject and starts filling it; later requests share it and
        // get its latest list.
        if (subject == null) {
            subject = BehaviorSubject.create();
            mSongs.put(playlist.getId(), subject);
            refreshSongs(playlist);
        }
        return subject.asObservable();
    }

    public Playlist makePlaylist(String name, List<Song> songs) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("auto", 0);
        // The row id the database assigns becomes the playlist's id, as a string.
        Playlist playlist = new Playlist(
                String.valueOf(mDatabase.getWritableDatabase().insert("playlist", null, values)), name);
        writeSongIds(playlist.getId(), toIds(songs));
        load();
        return playlist;
    }

    public void addToPlaylist(Playlist playlist, List<Song> songs) {
        // Reads, changes and rewrites the stored ids: the new songs go after the existing ones, in
        // the given order.
        List<Long> ids = readSongIds(playlist.getId());
        ids.addAll(toIds(songs));
        writeSongIds(playlist.getId(), ids);
        refreshSongs(playlist);
    }

    public void addToPlaylist(Playlist playlist, Song song, int position) {
        List<Long> ids = readSongIds(playlist.getId());
        // position must lie between 0 and the current size, or List.add throws before anything is
        // written.
        ids.add(position, song.getId());
        writeSongIds(playlist.getId(), ids);
        refreshSongs(playlist);
    }

    public void removeFromPlaylist(Playlist playlist, int position) {
        List<Long> ids = readSongIds(playlist.getId());
        // Removes by index rather than by song, so only that one occurrence goes.
        ids.remove(position);
        writeSongIds(playlist.getId(), ids);
        refreshSongs(playlist);
    }

    public void moveSong(Playlist playlist, int from, int to) {
        List<Long> ids = readSongIds(playlist.getId());
        // Example: ids [A, B, C] with from 0 and to 2. Removing A leaves [B, C], and adding at 2
        // gives [B, C, A]; to indexes the shortened list.
        ids.add(to, ids.remove(from));
        writeSongIds(playlist.getId(), ids);
        refreshSongs(playlist);
    }

    // Deletes a user playlist at once; an auto playlist is deleted in the background
    public void deletePlaylist(Playlist playlist) {
        if (playlist instanceof AutoPlaylist) {
            // observeOn moves the work to an io thread, so the caller returns before the rows are
            // gone.
            Observable.just(playlist)
                    .observeOn(Schedulers.io())
                    .subscribe(AutoPlaylistDeleter.create(this), AutoPlaylistDeleteErrorLogger.getInstance());
            return;
        }
        deleteRows(playlist.getId());
        load();
    }

    // Saves the auto playlist under a new id; its songs follow once the library has them
    public AutoPlaylist makeAutoPlaylist(AutoPlaylist draft) {
        // toContentValues carries only the settings; the auto flag is added here because
        // editAutoPlaylist reuses it for an update that leaves auto unchanged.
        ContentValues values = toContentValues(draft);
        values.put("auto", 1);
        // The draft's id is ignored; the new row id replaces it and is used for both the rules and
        // the songs.
        AutoPlaylist playlist = new AutoPlaylist(
                String.valueOf(mDatabase.getWritableDatabase().insert("playlist", null, values)),
                draft.getName(), draft.getRules(), draft.isMatchAllRules(), draft.isSongCapped(),
                draft.getMaximumEntries(), draft.getTruncateMethod());
        // Rules are written under the new id before load, so readPlaylists builds the new
        // AutoPlaylist with its rules.
        writeRules(playlist);
        load();
        // take(1) takes the library's current list, or waits for its first load, then
        // unsubscribes. If a list is already held, the subscriber runs on this thread before the
        // method returns.
        mMusicStore.getSongs().take(1)
                .subscribe(AutoPlaylistSongsAdder.create(this, playlist), NewAutoPlaylistErrorLogger.getInstance());
        return playlist;
    }

    public void editAutoPlaylist(AutoPlaylist playlist) {
        // Name and settings are overwritten in place; the id and the auto flag stay.
        mDatabase.getWritableDatabase().update("playlist", toContentValues(playlist), "_id = ?",
                new String[]{playlist.getId()});
        writeRules(playlist);
        load();
        // The songs are chosen again from the current library, as for a new playlist.
        mMusicStore.getSongs().take(1)
                .subscribe(AutoPlaylistSongsUpdater.create(this, playlist), EditedAutoPlaylistErrorLogger.getInstance());
    }

    void setFlag(Boolean loading) {
        mLoading.onNext(loading);
    }

    // Reads every playlist into the list; true once it is there
    Object loadFlag(Boolean loading) {
        // Builds a fresh list from the database on every call, so subscribers never share a list
        // with an earlier load.
        mPlaylists.onNext(readPlaylists());
        return true;
    }

    void saveFlag(Boolean loaded) {
        // mLoaded is set before the loading flag drops, so an observer that reacts to the false
        // finds isLoaded already true.
        mLoaded = loaded;
        mLoading.onNext(false);
    }

    void onRefreshRequest(Boolean libraryLoading) {
        // mPlaylists holds no value before the first load, so the mLoaded guard also keeps the
        // loop below away from a null list.
        if (libraryLoading || !mLoaded) {
            return;
        }
        // Each auto playlist gets its own one-shot read of the library; plain playlists are left
        // alone.
        for (Playlist playlist : mPlaylists.getValue()) {
            if (playlist instanceof AutoPlaylist) {
                mMusicStore.getSongs().take(1).subscribe(
                        AutoPlaylistSongsUpdater.create(this, (AutoPlaylist) playlist),
                        AutoPlaylistRefreshErrorLogger.getInstance());
            }
        }
    }

    /**
     * Blocks the calling thread until the library has emitted a list, since getSongs holds none
     * before the first successful load. The stored order is kept, and ids missing from the library
     * are skipped.
     */
    @SuppressWarnings("unchecked")
    List<Song> loadPlaylistSongs(Playlist playlist) {
        Map<Long, Song> library = new HashMap<>();
        // Indexing the library by id makes each lookup a map hit rather than a scan per stored id.
        for (Song song : mMusicStore.getSongs().toBlocking().first()) {
            library.put(song.getId(), song);
        }
        List<Song> songs = new ArrayList<>();
        for (long id : readSongIds(playlist.getId())) {
            if (library.containsKey(id)) {
                songs.add(library.get(id));
            }
        }
        return songs;
    }

    void deleteAutoPlaylist(AutoPlaylist playlist) {
        deleteRows(playlist.getId());
        load();
    }

    // The songs of the library that the rules choose
    void addAutoPlaylistSongs(AutoPlaylist playlist, List<Song> library) {
        // Replaces the stored ids as a whole with the new choice, then refills the playlist's song
        // stream if one is open.
        writeSongIds(playlist.getId(), toIds(chooseSongs(playlist, library)));
        refreshSongs(playlist);
    }

    void updateAutoPlaylistSongs(AutoPlaylist playlist, List<Song> library) {
        // Edits and refreshes choose from scratch, exactly as a new auto playlist does.
        addAutoPlaylistSongs(playlist, library);
    }

    // The playlists whose name contains the query, in any case
    static Object filterByName(String query, List playlists) {
        // Takes a raw List and casts each element to Playlist. Example: the query "Rock" matches
        // both "rock hits" and "Soft ROCK".
        List<Playlist> found = new ArrayList<>();
        for (Object playlist : playlists) {
            if (((Playlist) playlist).getName().toLowerCase().contains(query.toLowerCase())) {
                found.add((Playlist) playlist);
            }
        }
        return found;
    }

    static void logLoadError(Throwable t) {
        Log.e(TAG, "Failed to load playlists", t);
    }

    static void logLibraryError(Throwable t) {
        Log.e(TAG, "Failed to observe the library", t);
    }

    static void logNewAutoPlaylistError(Throwable t) {
        Log.e(TAG, "Failed to choose the songs of a new auto playlist", t);
    }

    static void logEditedAutoPlaylistError(Throwable t) {
        Log.e(TAG, "Failed to choose the songs of an edited auto playlist", t);
    }

    static void logDeleteError(Throwable t) {
        Log.e(TAG, "Failed to delete an auto playlist", t);
    }

    static void logRefreshError(Throwable t) {
        Log.e(TAG, "Failed to refresh an auto playlist", t);
    }

    @SuppressWarnings("unchecked")
    private void refreshSongs(Playlist playlist) {
        // Only a stream that a caller has asked for is refilled; without a subject nothing is
        // read.
        BehaviorSubject<List<Song>> subject = mSongs.get(playlist.getId());
        if (subject != null) {
            // The read runs on an io thread; its result and any failure go to the subject through
            // SongListAction and ErrorAction.
            Observable.fromCallable((Callable<List<Song>>) PlaylistSongsLoader.create(this, playlist))
                    .subscribeOn(Schedulers.io())
                    .subscribe(SongListAction.create(subject), ErrorAction.create(subject));
        }
    }

    private List<Song> chooseSongs(AutoPlaylist playlist, List<Song> library) {
        // The analysed keys are read once per choice and looked up per song; a song with no
        // analysis row gets a null key.
        Map<Long, String> keys = readKeys();
        Map<String, List<Long>> memberSongs = new HashMap<>();
        List<Song> chosen = new ArrayList<>();
        for (Song song : library) {
            // Example: with no rules, all stays true and any stays false, so a match-all playlist
            // takes the whole library and a match-any playlist takes nothing.
            boolean all = true;
            boolean any = false;
            for (AutoPlaylistRule rule : playlist.getRules()) {
                boolean match = matches(rule, song, keys.get(song.getId()), memberSongs);
                all &= match;
                any |= match;
            }
            if (playlist.isMatchAllRules() ? all : any) {
                chosen.add(song);
            }
        }
        // Capping applies only when the list is longer than the maximum. Example: a cap of 2 with
        // five matches and method 0 sorts newest first and keeps the two newest.
        if (playlist.isSongCapped() && chosen.size() > playlist.getMaximumEntries()) {
            // Chosen by: 0 most recently added, 1 least recently added, 2 at random
            if (playlist.getTruncateMethod() == 2) {
                Collections.shuffle(chosen);
            } else {
                Collections.sort(chosen, new DateAddedComparator(playlist.getTruncateMethod() == 0));
            }
            // Copies the sub-list so the result is not a view of the sorted list.
            return new ArrayList<>(chosen.subList(0, playlist.getMaximumEntries()));
        }
        return chosen;
    }

    // memberSongs: the songs of each playlist or genre that a rule names, read once per choice
    private boolean matches(AutoPlaylistRule rule, Song song, String key, Map<String, List<Long>> memberSongs) {
        // When RuleOperator.fromValues gives IS for this property and operator, the song is judged
        // by its analysed key alone. The rule's value is not read in that case and may be null.
        if (RuleOperator.fromValues(rule.getProperty(), rule.getOperator()) == RuleOperator.IS) {
            return matches(rule, key);
        }
        // Any other rule with no value never matches, which also keeps the string comparisons
        // below away from a null value.
        if (rule.getValue() == null) {
            return false;
        }
        switch (rule.getProperty()) {
            case AutoPlaylistRule.SONG:
                return matches(rule, song.getId(), song.getTitle());
            case AutoPlaylistRule.ARTIST:
                return matches(rule, song.getArtistId(), song.getArtistName());
            case AutoPlaylistRule.ALBUM:
                return matches(rule, song.getAlbumId(), song.getAlbumName());
            case AutoPlaylistRule.PLAYLIST:
            case AutoPlaylistRule.GENRE:
                // The cache key joins property and value, so a playlist id and a genre name that
                // happen to be the same string stay apart.
                String member = rule.getProperty() + ":" + rule.getValue();
                if (!memberSongs.containsKey(member)) {
                    // For a playlist the value is its id; for a genre it is the name, which
                    // readGenreSongIds looks up.
                    memberSongs.put(member, rule.getProperty() == AutoPlaylistRule.PLAYLIST
                            ? readSongIds(rule.getValue()) : readGenreSongIds(rule.getValue()));
                }
                // IS keeps members and every other operator keeps non-members. Example: for a
                // genre holding songs 1 and 2, IS passes song 1 and any other operator passes song
                // 3.
                return memberSongs.get(member).contains(song.getId())
                        == (rule.getOperator() == AutoPlaylistRule.IS);
            case AutoPlaylistRule.DATE_ADDED:
                // The value is parsed as a whole number and compared directly with getDateAdded.
                // BEFORE means strictly less and any other operator means strictly greater, so an
                // equal date fails both.
                long date = Long.parseLong(rule.getValue());
                return rule.getOperator() == AutoPlaylistRule.BEFORE
                        ? song.getDateAdded() < date : song.getDateAdded() > date;
            default:
                return false;
        }
    }

    // The ids of the songs of the genre with the name; none when no genre has it
    private List<Long> readGenreSongIds(String name) {
        // Blocks twice, once for the genre list and once for the genre's songs; the first genre
        // whose name is exactly equal wins.
        for (Genre genre : mMusicStore.getGenres().toBlocking().first()) {
            if (name.equals(genre.getName())) {
                return toIds(mMusicStore.getSongsByGenre(genre).toBlocking().first());
            }
        }
        return new ArrayList<>();
    }

    // The mood rule: the song's analysed key is one of the mood's keys
    private static boolean matches(AutoPlaylistRule rule, String key) {
        // A rule without a mood never matches; with a mood, the song's key must equal one of
        // mood.keys().
        return rule.getMood() != null && Arrays.asList(rule.getMood().keys()).contains(key);
    }

    private static boolean matches(AutoPlaylistRule rule, long id, String name) {
        String value = rule.getValue();
        // IS and IS_NOT compare the value with the id written as text, so "42" matches id 42 but
        // "042" does not.
        switch (rule.getOperator()) {
            case AutoPlaylistRule.IS:
                return value.equals(String.valueOf(id));
            case AutoPlaylistRule.IS_NOT:
                return !value.equals(String.valueOf(id));
            case AutoPlaylistRule.CONTAINS:
                // CONTAINS ignores case and fails on a null name; every other operator is its
                // negation, so a null name passes.
                return name != null && name.toLowerCase().contains(value.toLowerCase());
            default:
                return name == null || !name.toLowerCase().contains(value.toLowerCase());
        }
    }

    // The analysed key of each song, from the app's analysis rows
    private Map<Long, String> readKeys() {
        Map<Long, String> keys = new HashMap<>();
        // When the analysis provider cannot answer, the cursor is null and the map stays empty, so
        // every key reads as null.
        Cursor cursor = mContext.getContentResolver().query(SongContract.AnalyzedSongs.CONTENT_URI,
                new String[]{"ID", "KEY"}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                keys.put(cursor.getLong(0), cursor.getString(1));
            }
            cursor.close();
        }
        return keys;
    }

    private List<Playlist> readPlaylists() {
        List<Playlist> playlists = new ArrayList<>();
        // Sorted by _id, which AUTOINCREMENT keeps increasing, so playlists come back in the order
        // they were made.
        Cursor cursor = mDatabase.getReadableDatabase().query("playlist",
                new String[]{"_id", "name", "auto", "match_all", "capped", "max_entries", "truncate"},
                null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            String id = cursor.getString(0);
            // Flags stored as 0 or 1 are turned back into booleans, and an auto playlist costs one
            // more query, for its rules.
            if (cursor.getInt(2) == 1) {
                playlists.add(new AutoPlaylist(id, cursor.getString(1), readRules(id),
                        cursor.getInt(3) == 1, cursor.getInt(4) == 1, cursor.getInt(5), cursor.getInt(6)));
            } else {
                playlists.add(new Playlist(id, cursor.getString(1)));
            }
        }
        cursor.close();
        return playlists;
    }

    private List<AutoPlaylistRule> readRules(String playlistId) {
        List<AutoPlaylistRule> rules = new ArrayList<>();
        Cursor cursor = mDatabase.getReadableDatabase().query("rule",
                new String[]{"property", "operator", "value", "mood"},
                "playlist_id = ?", new String[]{playlistId}, null, null, "position");
        while (cursor.moveToNext()) {
            // A stored mood is the comma-joined key list written by writeRules, and splitting it
            // gives the keys back; for example "a,b" becomes a and b. Null means the rule has no
            // mood.
            rules.add(new AutoPlaylistRule(cursor.getInt(0), cursor.getInt(1), cursor.getString(2),
                    cursor.isNull(3) ? null : new MoodQuery(cursor.getString(3).split(","))));
        }
        cursor.close();
        return rules;
    }

    private void writeRules(AutoPlaylist playlist) {
        SQLiteDatabase db = mDatabase.getWritableDatabase();
        // Old rules are deleted and the new ones inserted in one transaction, so a failure part
        // way through leaves the previous rules. position keeps the order that readRules sorts on.
        db.beginTransaction();
        try {
            db.delete("rule", "playlist_id = ?", new String[]{playlist.getId()});
            for (int i = 0; i < playlist.getRules().size(); i++) {
                AutoPlaylistRule rule = playlist.getRules().get(i);
                ContentValues values = new ContentValues();
                values.put("playlist_id", playlist.getId());
                values.put("position", i);
                values.put("property", rule.getProperty());
                values.put("operator", rule.getOperator());
                values.put("value", rule.getValue());
                values.put("mood", rule.getMood() == null ? null : TextUtils.join(",", rule.getMood().keys()));
                db.insert("rule", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private List<Long> readSongIds(String playlistId) {
        List<Long> ids = new ArrayList<>();
        Cursor cursor = mDatabase.getReadableDatabase().query("playlist_song", new String[]{"song_id"},
                "playlist_id = ?", new String[]{playlistId}, null, null, "position");
        while (cursor.moveToNext()) {
            ids.add(cursor.getLong(0));
        }
        cursor.close();
        return ids;
    }

    private void writeSongIds(String playlistId, List<Long> ids) {
        SQLiteDatabase db = mDatabase.getWritableDatabase();
        // Rewrites the whole list in one transaction, and positions become 0 to n-1 again, so a
        // removal leaves no gap.
        db.beginTransaction();
        try {
            db.delete("playlist_song", "playlist_id = ?", new String[]{playlistId});
            for (int i = 0; i < ids.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("playlist_id", playlistId);
                values.put("position", i);
                values.put("song_id", ids.get(i));
                db.insert("playlist_song", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void deleteRows(String playlistId) {
        SQLiteDatabase db = mDatabase.getWritableDatabase();
        String[] args = {playlistId};
        db.delete("playlist_song", "playlist_id = ?", args);
        db.delete("rule", "playlist_id = ?", args);
        db.delete("playlist", "_id = ?", args);
    }

    private static ContentValues toContentValues(AutoPlaylist playlist) {
        ContentValues values = new ContentValues();
        values.put("name", playlist.getName());
        values.put("match_all", playlist.isMatchAllRules() ? 1 : 0);
        values.put("capped", playlist.isSongCapped() ? 1 : 0);
        values.put("max_entries", playlist.getMaximumEntries());
        values.put("truncate", playlist.getTruncateMethod());
        return values;
    }

    private static List<Long> toIds(List<Song> songs) {
        List<Long> ids = new ArrayList<>();
        for (Song song : songs) {
            ids.add(song.getId());
        }
        return ids;
    }

    /**
     * With newestFirst the order is by date added descending, otherwise ascending; chooseSongs
     * uses it to put the songs it keeps at the front.
     */
    private static class DateAddedComparator implements java.util.Comparator<Song> {

        private final boolean newestFirst;

        DateAddedComparator(boolean newestFirst) {
            this.newestFirst = newestFirst;
        }

        @Override
        public int compare(Song a, Song b) {
            return newestFirst ? Long.compare(b.getDateAdded(), a.getDateAdded())
                    : Long.compare(a.getDateAdded(), b.getDateAdded());
        }
    }

    private static class PlaylistDatabase extends SQLiteOpenHelper {

        PlaylistDatabase(Context context) {
            super(context, "playlists.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Only playlist has a primary key; playlist_song and rule are linked to it by
            // playlist_id alone and ordered by position.
            db.execSQL("CREATE TABLE playlist(_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, "
                    + "auto INTEGER NOT NULL, match_all INTEGER, capped INTEGER, max_entries INTEGER, "
                    + "truncate INTEGER)");
            db.execSQL("CREATE TABLE playlist_song(playlist_id INTEGER, position INTEGER, song_id INTEGER)");
            db.execSQL("CREATE TABLE rule(playlist_id INTEGER, position INTEGER, property INTEGER, "
                    + "operator INTEGER, value TEXT, mood TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
