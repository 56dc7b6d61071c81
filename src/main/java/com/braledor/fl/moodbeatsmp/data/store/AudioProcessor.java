/*
 * Keeps per-song key and tempo results from a content provider and runs the analysis that produces
 * them. A lazily created BehaviorSubject holds the map of song id to AnalyzedTrack; getSong,
 * getHarmonicSongs and getSongsByFilter read from it on the computation scheduler and deliver on
 * the main thread. Refresh events replace that map with a fresh provider query. processSong cuts a
 * song to a file, runs tempo and key detection on two threads that write the shared bpm and key
 * fields, waits for both, then reports the result. Package-private handlers take calls from small
 * action classes that wrap this instance.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.util.Log;

import com.braledor.fl.moodbeatsmp.analysis.AudioAnalyzer;
import com.braledor.fl.moodbeatsmp.analysis.pipeline.FfmpegInstaller;
import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;
import com.braledor.fl.moodbeatsmp.models.HarmonicalSong;
import com.braledor.fl.moodbeatsmp.models.MoodQuery;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.models.SongContract;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.utils.DriveBackupManager;
import com.braledor.fl.moodbeatsmp.utils.FilePathUtils;
import com.braledor.fl.moodbeatsmp.utils.NameHasher;
import com.braledor.fl.moodbeatsmp.utils.SongDatabaseHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AudioProcessor
        implements AnalysisStore {

    /**
     * Written by the tempo thread and read only after processSong has joined it.
     */
    private double bpm = 0;
    private String key = "";
    private Context context;
    private PrefStore settings;
    private AudioAnalyzer analyzer;
    /**
     * Null until getSongMap first runs; it replays the latest map to each new subscriber.
     */
    private rx.subjects.BehaviorSubject<Map<Long, AnalyzedTrack>> songsSubject;


    public AudioProcessor(Context context, PrefStore preferences) {
        this.context = context;
        settings = preferences;
        // The installer instance is not kept.
        new FfmpegInstaller(context);
        LibraryLoader.observeStore().subscribe(
                RebuildAction.create(this),
                BindRefreshErrorLogger.getInstance()
        );
        analyzer = new AudioAnalyzer();

        // A cut wav left from an earlier run is removed here, so a stale file is not mistaken for
        // a fresh cut.
        File cutFile = new File(DriveBackupManager.getCuttedFilePath("cutted",
                ".wav"));
        if(cutFile.exists())
            cutFile.delete();


    }

    /**
     * Returns null when cutting fails; callers check for null and for file existence before
     * analysing.
     */
    private File cutSong(Song song)  {
        File cutFile = null;
        try {
            cutFile = analyzer.cutSong(context,song);
        } catch (IOException  | InterruptedException e) {
            CrashReporter.logError(Log.ERROR, "AudioProcessor", "Error while cutting file", e);

            // The temp copy is named "copy" plus the hashed last path segment of the song's uri,
            // and is removed on failure.
            String hashName = NameHasher.hash(FilePathUtils.getLastPathSegment(song.getUri()));
            String tempDir = System.getProperty("java.io.tmpdir");
            String copyPath = tempDir + "/copy" + hashName;
            File copyFile = new File(copyPath);
            if(copyFile.exists())
                copyFile.delete();
        }
        return cutFile;
    }

    private List<AnalyzedTrack> filterByHarmonic(Map<Long, AnalyzedTrack> songs, HarmonicalSong harmonic) {
        List<AnalyzedTrack> filteredSongs = new ArrayList<>();

        for (Map.Entry<Long, AnalyzedTrack> entrySet : songs.entrySet()) {
            AnalyzedTrack analyzedTrack = entrySet.getValue();

            // Compares against exactly the first four entries of harmonic.keys(), so that list
            // must hold at least four.
            boolean isKey = analyzedTrack.getKey().equals(harmonic.keys().get(0))
                    || analyzedTrack.getKey().equals(harmonic.keys().get(1))
                    || analyzedTrack.getKey().equals(harmonic.keys().get(2))
                    || analyzedTrack.getKey().equals(harmonic.keys().get(3));
            // Both bounds are inclusive: with minBpm 120 and maxBpm 128, a track at 128 is kept
            // and one at 128.5 is not.
            boolean isBpm = analyzedTrack.getBpm() >= harmonic.minBpm() && analyzedTrack.getBpm() <= harmonic.maxBpm();

            if (isKey && isBpm)
                filteredSongs.add(analyzedTrack);
        }

        return filteredSongs;
    }

    /**
     * Matches on key alone, ignoring tempo; output order follows the map's iteration order.
     */
    private List<AnalyzedTrack> filterByKeys(Map<Long, AnalyzedTrack> songs, List<String> keys) {
        List<AnalyzedTrack> filteredSongs = new ArrayList<>();

        for (Map.Entry<Long, AnalyzedTrack> entrySet : songs.entrySet()) {
            AnalyzedTrack song = entrySet.getValue();

            boolean hasKey = keys.contains(song.getKey());

            if (hasKey) {
                filteredSongs.add(song);
            }
        }

        return filteredSongs;
    }

    static void emitTrackFromMap(long songId, rx.subjects.BehaviorSubject subject, Map map) {
        // A missing id emits null rather than an error, so subscribers must handle a null track.
        if (map.size() > 0 && map.containsKey(songId))
            subject.onNext(map.get(songId));
        else
            subject.onNext(null);
    }

    static void logSongLookupError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "AudioProcessor", "Failed to getting asong", e);
    }

    // Reports a placeholder track for a song that has no analysis stored yet
    static void reportUnanalyzedSong(Map map, AnalysisListener listener, Song song) {
        // With map {1, 2} and song 3, isMissing is true and a placeholder (3, "", 0.0) is
        // reported; songs already in the map produce no callback.
        boolean isMissing = map.size() > 0 && !map.containsKey(song.getId());
        AnalyzedTrack placeholder = null;

        if (map.size() == 0 || isMissing)
            placeholder = new AnalyzedTrack(song.getId(), "", 0.0);

        if (listener != null && placeholder != null)
            listener.onSongCached(placeholder);
    }

    private Thread newBpmThread(File cutFile) {
        return new Thread(BpmLoadTask.create(this, cutFile));
    }

    private void loadMoodSongs() {
        Uri uri = SongContract.AnalyzedSongs.CONTENT_URI;

        LibraryLoader.query(context, uri).subscribe(
                BooleanConsumer.create(this),
                AutoRefreshErrorLogger.getInstance()
        );
    }

    static void logHarmonicSongsError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "AudioProcessor", "Failed getting mood songs", e);
    }

    /**
     * Returns null when neither folder list is set, which means no folder filter is applied when
     * songs are loaded.
     */
    private String buildSelection() {
        String includedSelection = buildIncludeClause();
        String excludedSelection = buildExcludeClause();
        String selection = null;

        // Both present gives "(include) AND (exclude)", so a song must lie in some included folder
        // and in no excluded one.
        if  (includedSelection != null && excludedSelection != null)
            selection = "(" + includedSelection + ") AND (" + excludedSelection + ")";
        else if (includedSelection != null)
            selection = includedSelection;
        else if (excludedSelection != null)
            selection = excludedSelection;

        return selection;
    }

    static void logFilteredSongsError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "AudioProcessor", "Failed getting mood songs", e);
    }

    private String buildIncludeClause() {
        String includedSelection = null;

        // A folder "/music/Rock'n" becomes _data LIKE '/music/Rock''n/%', and several folders are
        // joined with OR.
        if (!settings.getIncludedFolders().isEmpty()) {
            StringBuilder selectionBuilder = new StringBuilder();

            for (String folder : settings.getIncludedFolders()) {
                // escape quotes so the folder path stays inside the SQL literal
                String clause = "_data" + " LIKE '" + folder.replace("'", "''") +
                        File.separatorChar + "%'";
                selectionBuilder.append(clause).append(" OR ");
            }

            // un-append the last or
            selectionBuilder.setLength(selectionBuilder.length() - " OR ".length());
            includedSelection = selectionBuilder.toString();
        }

        return includedSelection;
    }

    static void logAnalyzedSongError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "AudioProcessor", "Failed getting analyzed song", e);
    }

    private String buildExcludeClause() {
        String excludedSelection = null;

        if (!settings.getExcludedFolders().isEmpty()) {
            StringBuilder selectionBuilder = new StringBuilder();

            for (String folder : settings.getExcludedFolders()) {
                // escape quotes so the folder path stays inside the SQL literal
                String clause = "_data" + " NOT LIKE '" + folder.replace("'", "''")
                        + File.separatorChar + "%'";
                selectionBuilder.append(clause).append(" AND ");
            }

            // un-append the last and
            selectionBuilder.setLength(selectionBuilder.length() - " AND ".length());
            excludedSelection = selectionBuilder.toString();
        }

        return excludedSelection;
    }

    static void logAnalysisError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "AudioProcessor", "Error", e);
    }

    private rx.Observable<Map<Long, AnalyzedTrack>> getSongMap() {
        // Only the first call starts the load; later calls reuse the subject and get its latest
        // map.
        if (songsSubject == null) {
            songsSubject = rx.subjects.BehaviorSubject.create();

            LibraryLoader.loadSongMap(context).observeOn(
                    rx.schedulers.Schedulers.io()
            ).subscribe(
                    MapLoadAction.create(this),
                    MapErrorConsumer.getInstance()
            );
        }

        return songsSubject.asObservable().observeOn(
                rx.android.schedulers.AndroidSchedulers.mainThread()
        );
    }

    static void logBatchAnalysisError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "AudioProcessor", "Error", e);
    }

    private rx.Observable<Boolean> autoRefreshSongs() {
        // Each call makes a new subject, and its subscription to refresh events stays active after
        // the call returns.
        rx.subjects.BehaviorSubject<Boolean> refreshSubject = rx.subjects.BehaviorSubject.create();

        LibraryLoader.observeRefresh(context).observeOn(
                rx.schedulers.Schedulers.io()
        ).map(
                AutoRefreshAction.create(this)
        ).observeOn(
                rx.android.schedulers.AndroidSchedulers.mainThread()
        ).subscribe(
                refreshSubject
        );

        return refreshSubject;
    }

    static void logAutoRefreshError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "AudioProcessor", "Failed to automatically refresh asong list", e);
    }

    private Thread newKeyThread() {
        return new Thread(KeyLoadTask.create(this));
    }

    static void logBindRefreshError(Throwable e) {
        CrashReporter.logError(Log.ERROR, "AudioProcessor", "Failed to bind refresh listener", e);
    }

    private Map<Long, AnalyzedTrack> queryAllSongs() {
        Map<Long, AnalyzedTrack> keyMap;

        // The identity of any incoming binder caller is cleared so the provider query runs as this
        // process, then restored right after the query.
        long callingId = Binder.clearCallingIdentity();
        Cursor baseCursor = context.getContentResolver().query(
                SongContract.AnalyzedSongs.CONTENT_URI,
                SongDatabaseHelper.COLUMNS,
                null,
                null,
                null
        );

        Binder.restoreCallingIdentity(callingId);

        // A null cursor yields an immutable empty map; otherwise the cursor is closed once
        // converted.
        if (baseCursor == null)
            keyMap = Collections.emptyMap();
        else {
            keyMap = AnalyzedTrack.fromCursor(baseCursor);
            baseCursor.close();
        }

        return keyMap;
    }

    @Override
    public rx.Observable<AnalyzedTrack> getSong(long songId) {
        // Each call gets its own subject but subscribes to the shared map stream, so later map
        // updates also reach it.
        rx.subjects.BehaviorSubject<AnalyzedTrack> subject = rx.subjects.BehaviorSubject.create();

        getSongMap().observeOn(
                rx.schedulers.Schedulers.computation()
        ).subscribe(
                KeyedMapConsumer.create(songId, subject),
                SongErrorConsumer.getInstance()
        );

        return subject.asObservable().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public rx.Observable<List<Song>> getHarmonicSongs(HarmonicalSong harmonic) {
        rx.subjects.BehaviorSubject<List<Song>> subject = rx.subjects.BehaviorSubject.create();

        // The filter step runs on the computation scheduler before results are pushed into the
        // subject.
        getSongMap().observeOn(
                rx.schedulers.Schedulers.computation()
        ).map(
                HarmonicFilterAction.create(this, harmonic)
        ).subscribe(
                HarmonicEmitAction.create(this, subject),
                HarmonicErrorConsumer.getInstance()
        );

        return subject.asObservable().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public rx.Observable<List<Song>> getSongsByFilter(MoodQuery filter) {
        rx.subjects.BehaviorSubject<List<Song>> subject = rx.subjects.BehaviorSubject.create();

        getSongMap().observeOn(
                rx.schedulers.Schedulers.computation()
        ).map(
                FilterQueryAction.create(this, filter)
        ).subscribe(
                FilterEmitAction.create(this, subject),
                FilterErrorConsumer.getInstance()
        );

        return subject.asObservable().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    Boolean onRefreshed(Boolean auto) {
        // Does nothing before getSongMap has created the subject; the flag is returned unchanged,
        // which suits its use as a mapping step.
        if (auto && songsSubject != null)
            songsSubject.onNext(queryAllSongs());

        return auto;
    }

    List selectByHarmonic(HarmonicalSong harmonic, Map map) {
        // An empty map short-circuits to an immutable empty list without calling the filter.
        return map.size() > 0 ? filterByHarmonic(map, harmonic) : Collections.emptyList();
    }

    List selectByFilter(MoodQuery filter, Map map) {
        // filter.keys() is an array, wrapped as a list for the key lookup.
        return map.size() > 0 ? filterByKeys(map, Arrays.asList(filter.keys())) : Collections.emptyList();
    }

    /**
     * key is overwritten only when key detection succeeds. It is written from the thread made by
     * newKeyThread.
     */
    void loadKey() {
        // On failure key keeps the empty value processSong set, which later blocks onSongAnalyzed.
        try {
            key = analyzer.detectKey();
        } catch (Exception e) {
            CrashReporter.logError(Log.ERROR, "AudioProcessor", "Error while getting key", e);
        }
    }

    /**
     * onSongStarted fires before cutting. onSongAnalyzed fires only when the cut gives both a key
     * and a tempo, so a failed song is left with just the start callback, and is not marked.
     */
    void processSong(AnalysisListener listener, Song song) {
        if (listener != null)
            listener.onSongStarted(song);

        File cutFile = cutSong(song);
        if (cutFile != null && cutFile.exists()) {
            // No value of the song before may stand for this one's.
            bpm = 0;
            key = "";
            // Both threads run on the same cut file at once, writing bpm and key respectively.
            Thread bpmThread = newBpmThread(cutFile);
            Thread keyThread = newKeyThread();

            bpmThread.start();
            keyThread.start();

            try {
                // Joining both threads guarantees their writes to bpm and key are visible before
                // the values are read below.
                bpmThread.join();
                keyThread.join();
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the method returns with no result callback
                // for this song.
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return;
            }

            // Deleted only after both detectors have finished reading it.
            cutFile.delete();

            AnalyzedTrack analyzedTrack = new AnalyzedTrack(
                    song.getId(),
                    key,
                    bpm
            );
            // With key "Am" and bpm 0, no callback fires; both values must be set.
            if (listener != null && !key.isEmpty() && bpm > 0)
                listener.onSongAnalyzed(song, analyzedTrack);
        }
    }

    void emitSongIds(rx.subjects.BehaviorSubject subject, List filteredSongs) {
        // Each element is cast to AnalyzedTrack, so the list must hold only those; ids keep the
        // filter's order.
        long[] idArray = new long[filteredSongs.size()];

        for (int i = 0; i < filteredSongs.size(); i++)
            idArray[i] = ((AnalyzedTrack) filteredSongs.get(i)).getSongId();

        // The current folder settings are applied to the song load through buildSelection.
        subject.onNext(
                LibraryLoader.loadSongs(
                        idArray,
                        context,
                        buildSelection()
                )
        );
    }

    /**
     * On failure bpm keeps the 0 processSong set, which later blocks onSongAnalyzed.
     */
    void loadBpm(File cutFile) {
        try {
            bpm = analyzer.measureTempo(cutFile);
        } catch (Exception e) {
            CrashReporter.logError(Log.ERROR, "AudioProcessor", "Error while getting bpm", e);
        }
    }

    @Override
    public void analyzeSongs(List<Song> oldSongs, AnalysisListener listener) {
        // The stored results are read once, before any song is handled, and the same map is used
        // for the whole list.
        Map<Long, AnalyzedTrack> songIds = queryAllSongs();

        // toBlocking makes the caller wait until every song has passed through the consumer.
        rx.Observable.from(oldSongs)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .doOnNext(MapSongConsumer.create(songIds, listener))
                .doOnError(AnalysisErrorLogger.getInstance())
                .toBlocking()
                .subscribe();

        // onComplete fires once, after the whole list, and only for a non-null listener.
        if (listener != null)
            listener.onComplete();
    }

    void emitFilteredSongIds(rx.subjects.BehaviorSubject subject, List filteredSongs) {
        // Same conversion as emitSongIds: elements must be AnalyzedTrack, and ids keep list order.
        long[] idArray = new long[filteredSongs.size()];
        for (int i = 0; i < filteredSongs.size(); i++)
            idArray[i] = ((AnalyzedTrack) filteredSongs.get(i)).getSongId();

        subject.onNext(
                LibraryLoader.loadSongs(
                        idArray,
                        context,
                        buildSelection()
                )
        );
    }

    void onBindRefresh(Boolean auto) {
        // Expects songsSubject to exist already; false publishes an empty map, so every filter
        // then yields an empty list.
        if (auto)
            songsSubject.onNext(queryAllSongs());
        else
            songsSubject.onNext(Collections.emptyMap());
    }

    @Override
    public void analyzeSongsBatch(List<Song> oldSongs, AnalysisListener listener) {
        // Observable.from hands songs to the consumer one at a time, so they are handled in order
        // and never overlap.
        rx.Observable.from(oldSongs)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .doOnNext(ProcessSongConsumer.create(this, listener))
                .doOnError(BatchAnalysisErrorLogger.getInstance())
                .toBlocking()
                .subscribe();

        if (listener != null)
            listener.onComplete();
    }

    void onAutoRefresh(Boolean changed) {
        // The subject returned by autoRefreshSongs is not kept.
        autoRefreshSongs();
    }

    void onRebuildRequest(Boolean changed) {
        // Starts a fresh query of the analyzed-songs uri.
        loadMoodSongs();
    }

    /**
     * onSongCached receives placeholders from reportUnanalyzedSong, and onComplete follows the
     * whole list in both analyze methods.
     */
    public interface AnalysisListener {

        void onSongStarted(Song song);

        void onSongCached(AnalyzedTrack song);

        void onSongAnalyzed(Song song, AnalyzedTrack analyzedTrack);

        void onComplete();
    }
}
