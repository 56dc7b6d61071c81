/*
 * Decides at launch what library work must happen before the library screen opens, and drives that
 * work through Rx streams and small listener and runnable classes. onCreate injects the stores and
 * starts a migration check. handleDbMigration either launches the next activity, or deletes two
 * old database files, may offer a backup restore, and runs syncLibrary. After both stores load,
 * songs newer than the stored sync time are processed on a new thread. Each cached track is
 * inserted through the content resolver and advances the progress bar.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.AudioProcessor;
import com.braledor.fl.moodbeatsmp.data.store.AnalysisStore;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.LibraryLoader;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.models.SongContract;
import com.braledor.fl.moodbeatsmp.utils.AppInitializer;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.utils.EqualizerUtils;
import com.braledor.fl.moodbeatsmp.utils.SongDatabaseHelper;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

/**
 * Splash screen that prepares the song library and the analysis database before opening the library.
 */
public class SplashScreen extends com.trello.rxlifecycle.components.support.RxAppCompatActivity implements AudioProcessor.AnalysisListener {

    /**
     * Package-private so the component's inject call can assign them. They stay null until that
     * call in onCreate.
     */
    MusicStore libraryStore;
    UserPlaylistStore playlistStore;
    ConfigStore databaseSync;
    PrefStore settings;
    AnalysisStore backupRestorer;

    private ProgressBar progressBar;
    /**
     * Count of tracks cached so far. It only grows, and it is shown as progress against the
     * maximum set from the filtered song count.
     */
    private int progressCount = 0;

    /**
     * Both arguments are unboxed, so a null Boolean throws NullPointerException.
     */
    static Boolean eitherLoading(Boolean first, Boolean second) {
        return first || second;
    }

    /**
     * Static bridge to the private refreshLibrary, so other classes in the package can reach it.
     * The raw List is passed on unchecked.
     */
    static void refreshLibrary(SplashScreen screen, List list) {
        screen.refreshLibrary(list);
    }

    static void logRefreshLibraryError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "SplashScreen", "Failed to refresh library", error);
    }

    private void refreshLibrary(List<Song> songs) {
        // Only the first song's date is compared, not the largest. For example, with a date of 200
        // and a sync time of 150, filterSongs gets 150, the bar's maximum becomes the filtered
        // count and a new thread starts. With a date of 150 or less, an empty list or no storage
        // permission, the next activity launches at once.
        boolean valid = songs.size() > 0;
        if (valid && EqualizerUtils.hasStoragePermission(this)) {
            long libraryUpdated = songs.get(0).getDateAdded();
            long dbSyncTime = settings.getLastSyncTime();
            if (libraryUpdated > dbSyncTime) {
                final ArrayList<Song> filtered = EqualizerUtils.filterSongs(songs, dbSyncTime);
                if (progressBar != null)
                    progressBar.setMax(filtered.size());
                new Thread(SplashScreenPopulateRunnable.create(this, filtered)).start();
            } else
                launchNextActivity();
        }
        else
            launchNextActivity();
    }

    static void logLoadSongError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "SplashScreen", "Failed to load song", error);
    }

    static void logPermissionError(Throwable error) {
        CrashReporter.logError(Log.ERROR, "SplashScreen", "Failed to get rw permission", error);
    }

    private void checkStoragePermission() throws IOException {
        if (EqualizerUtils.hasStoragePermission(this)) {
            loadSongs();
        }
        else
            launchNextActivity();
    }

    /**
     * bindToLifecycle ends the subscription with the activity's lifecycle. observeOn moves
     * delivery onto a computation thread, so anything the consumer does to views must go through
     * the UI thread.
     */
    private void loadSongs(){
        // Songs are delivered to SplashScreenListConsumer. Errors go to
        // SplashScreenSongsErrorHandler.
        this.libraryStore.getSongs()
                .compose(bindToLifecycle())
                .observeOn(rx.schedulers.Schedulers.computation())
                .subscribe(SplashScreenListConsumer.create(this),
                        SplashScreenSongsErrorHandler.getInstance());
    }
    private void syncLibrary(){
        // combineLatest emits only after each loading stream has emitted once, and then again on
        // every change from either stream. The consumer can therefore see several values before
        // both stores are loaded.
        rx.Observable.combineLatest(
                this.libraryStore.observeLoading(),
                this.playlistStore.observeLoading(), SplashScreenBooleanCombiner.getInstance())
                .observeOn(rx.schedulers.Schedulers.computation())
                .compose(bindToLifecycle())
                .subscribe(SplashScreenBooleanConsumer.create(this),
                        SplashScreenRefreshErrorHandler.getInstance());
        // Both subscriptions exist before either store starts loading. The playlists load at once,
        // so the library's load, which ends on another thread, is the last to end.
        this.playlistStore.load();
        this.libraryStore.load();
    }
    private void showDbBackupDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.db_backup_title);
        builder.setMessage(R.string.db_backup_message);
        builder.setPositiveButton("Ok", SplashScreenDialogClickListener.create(this));
        builder.setNegativeButton("No", SplashScreenDialogDismissListener.create(this));
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Setting the flag stops handleDbMigration from offering the dialog again. The library sync
     * starts before the dialog is dismissed.
     */
    void onRestoreDeclined(DialogInterface dialog, int which) {
        this.settings.setBackupChecked(true);
        syncLibrary();
        dialog.dismiss();
    }

    @Override
    public void onSongStarted(Song song) { }

    @Override
    public void onSongAnalyzed(Song song, AnalyzedTrack track) { }

    @Override
    public void onSongCached(AnalyzedTrack track) {
        // Each cached track becomes one content resolver insert, then progress moves up by one.
        // For example, the third cached track sets progress to 3.
        LibraryLoader.prepare();
        getContentResolver().insert(
                SongContract.MediaColumns.CONTENT_URI,
                AnalyzedTrack.toContentValues(track, false));
        this.progressCount++;
        progressBar.setProgress(progressCount);
    }

    void startWhenReady(Boolean loading){
        // A null value throws when unboxed. The check goes ahead only when nothing is loading and
        // both stores report loaded. If it throws an IOException, the error is logged and nothing
        // here launches the next activity.
        if (!loading && this.libraryStore.isLoaded() && this.playlistStore.isLoaded()){
            try {
                this.checkStoragePermission();
            } catch (IOException e) {
                CrashReporter.logError(Log.ERROR, "SplashScreen", "Failed to start splash", e);
            }
        }
    }

    void importSongs(ArrayList songs){
        backupRestorer.analyzeSongs(songs, this);
    }
    void restoreFromBackup(DialogInterface unused, int which){
        // A successful restore marks the backup as checked. A failed one clears the flag, so the
        // dialog can be offered on a later migration. The finally block starts the sync in every
        // case.
        try {
            SongDatabaseHelper.restoreDatabase(SplashScreen.this);
            this.settings.setBackupChecked(true);
        } catch (IOException | GeneralSecurityException e) {
            this.settings.setBackupChecked(false);
            EqualizerUtils.showMessage(this, getString(R.string.error_restore_db));
        }
        finally {
            this.syncLibrary();
        }
    }

    void handleDbMigration(Boolean migrated){
        if (migrated){
            // Each old file is deleted only if present, and delete's return value is not checked.
            File trackdb = getDatabasePath("trackDB.mbdb");
            if (trackdb.exists())
                trackdb.delete();
            File notfounddb = getDatabasePath("notFoundCache.mbnfl");
            if (notfounddb.exists())
                notfounddb.delete();
            // The dialog appears only when a backup exists and has not been checked; otherwise the
            // sync runs directly. A result that is not migrated skips the sync entirely.
            if (SongDatabaseHelper.hasBackup() && !this.settings.isBackupChecked()){
                this.showDbBackupDialog();
            }
            else {
                this.syncLibrary();
            }
    }
      else {
        this.launchNextActivity();
    }
    }
    public void launchNextActivity() {
        // runOnUiThread runs the runnable at once when called on the UI thread and posts it
        // otherwise, so computation and worker threads can call this.
        runOnUiThread(SplashScreenFinishRunnable.create(this));
    }

    // could be called from analysis listener
    @Override
    public void onComplete() {
        runOnUiThread(SplashScreenStartRunnable.create(this));
    }

    void saveSplashTime() {
        // Stored in whole seconds (12,345 ms becomes 12), and saved before the next activity is
        // launched.
        long updated_at = System.currentTimeMillis() / 1000;
        this.settings.setLastSyncTime(updated_at);
        this.launchNextActivity();
    }

    void finishSplashDelayed() {
        progressBar.setVisibility(View.INVISIBLE);
        // A Handler built with no arguments binds to the current thread's Looper, so this must run
        // on a thread that has one. Navigation follows after 750 ms.
        new Handler().postDelayed(SplashScreenNavigateRunnable.create(this), 750);
    }

    void openLibrary() {
        Intent intent;
        // Any row whose FLAG is not "1" opens the library filtered with "NOTFOUND". No rows, or a
        // null cursor, opens the plain library.
        Cursor cursor = getContentResolver().query(
                SongContract.MediaColumns.CONTENT_URI,
                SongDatabaseHelper.COLUMNS,
                "FLAG!=?",
                new String[]{"1"},
                null);
        if (null != cursor && cursor.getCount() > 0) {
            intent = LibraryActivity.newFilteredIntent(this, "NOTFOUND", true);
        } else {
            intent = LibraryActivity.newIntent(this);
        }
        if (null != cursor)
            cursor.close();
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        MBApplication.getComponent(this).inject(this);
        AppInitializer.init();

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        databaseSync.init(this);
        LibraryLoader.checkMigration(this)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(SplashScreenStatusConsumer.create(this),
                        SplashScreenErrorHandler.getInstance());

    }
}
