/*
 * Analyzes stored songs in the background while a foreground service shows a progress
 * notification. The constructor gets its stores by injection, loads the songs to analyze and posts
 * the foreground notification, so the task is ready before execute. doInBackground hands the list
 * to the analysis store, which calls back for each song. Each result is written to the song's row
 * and advances the progress bar. When the batch completes, the database is backed up; when the
 * task finishes, the notification is removed and the service is stopped.
 */
package com.braledor.fl.moodbeatsmp.tasks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.AudioProcessor;
import com.braledor.fl.moodbeatsmp.data.store.AnalysisStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;
import com.braledor.fl.moodbeatsmp.models.SongContract;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.services.AnalyzerService;
import com.braledor.fl.moodbeatsmp.utils.EqualizerUtils;
import com.braledor.fl.moodbeatsmp.utils.SongDatabaseHelper;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

public class AnalyzeTracksTask extends AsyncTask<Void, Void, Boolean> implements AudioProcessor.AnalysisListener {
    private static final String CHANNEL_ID = "analyzer";
    private Context context;
    private AnalyzerService service;
    private List<Song> songs;

    /**
     * Left package-private so AnalyzeTracksTaskInjector can set it; the same holds for
     * trackAnalyzer and settings.
     */
    MusicStore trackProvider;

    AnalysisStore trackAnalyzer;

    PrefStore settings;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Counts the songs whose results have been written so far, and drives the progress bar.
     */
    private int analyzedCount = 0;

    public AnalyzeTracksTask(Context context, AnalyzerService service) {
        this.context = context;
        this.service = service;
        // Injection runs before loadSongs because loadSongs uses trackProvider.
        MBApplication.getComponent(context).inject(this);
        this.songs = new ArrayList<>();
        loadSongs();
        notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(context, createChannel(context));
        showForegroundNotification();
    }

    // From Android 8 a notification shows only in a channel
    private static String createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Track Analyzer",
                    NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(channel);
        }
        // The same id is returned on every version, since the builder constructor takes a channel
        // id either way.
        return CHANNEL_ID;
    }

    private void showForegroundNotification() {
        notificationBuilder.setContentTitle("Track Analyzer")
                .setContentText("Analyze in progress...")
                .setSmallIcon(R.drawable.ic_track_changes_24dp)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(0L)
                .setShowWhen(false);

        // Id 2 matches the id that updateNotification reposts, so progress updates replace this
        // notification instead of adding a second one.
        service.startForeground(2, notificationBuilder.build());
    }

    private void loadSongs(){
        // Clears the calling identity so the provider query runs as this app even inside an
        // incoming binder call; the identity is restored right after the query.
        final long token = Binder.clearCallingIdentity();
        // Selects rows whose FLAG column is not "1".
        String selection = "FLAG!=?";
        String[] selectionArgs = new String[] { "1" };
        Cursor cursor = context.getContentResolver().query(SongContract.MediaColumns.CONTENT_URI,
                SongDatabaseHelper.COLUMNS, selection, selectionArgs, null);
        Binder.restoreCallingIdentity(token);

        if (cursor != null) {
            final int ID_POSITION = cursor.getColumnIndex("ID");
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                final long id = cursor.getLong(ID_POSITION);
                // Each row's id is looked up in the music store. SongCollector appends the found
                // song to songs, and ErrorLogger reports a failed lookup.
                trackProvider.getSong(id)
                        .subscribe(SongCollector.create(songs), ErrorLogger.getInstance());
            }
            cursor.close();
        }
    }

    /**
     * Example: with 10 songs and 3 written, the bar stands at 3 of 10 and the text reads "3/10
     * complete". A null song leaves the current sub text unchanged.
     */
    private void updateNotification(Song song){
        int totalCount = songs.size();
        notificationBuilder.setProgress(totalCount, analyzedCount, false);
        notificationBuilder.setContentText("Analyze in progress, " + analyzedCount
                + "/" + totalCount + " complete");
        if (song != null) notificationBuilder.setSubText("Analyzing: " + song.getTitle());
        notificationManager.notify(2, notificationBuilder.build());
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // Runs the whole batch on the background thread, with this task as the listener for
        // per-song and completion callbacks.
        trackAnalyzer.analyzeSongsBatch(songs, this);
        // onPostExecute does not read the result, so null is returned.
        return null;
    }

    @Override
    public void onSongStarted(Song song) {
        updateNotification(song);
    }

    @Override
    public void onSongAnalyzed(Song song, AnalyzedTrack info) {
        // Same identity handling as in loadSongs, here around the provider update.
        final long token = Binder.clearCallingIdentity();
        final Uri songUri = SongContract.MediaColumns.withId(info.getId());
        // The URI is built from the analysis id, while the where clause matches the song id.
        context.getContentResolver().update(songUri, AnalyzedTrack.toContentValues(info, true),
                "ID= ?", new String[] { String.valueOf(song.getId()) });
        Binder.restoreCallingIdentity(token);
        // Counted after the write, so the notification reflects songs already stored.
        analyzedCount++;
        updateNotification(song);
    }

    /**
     * Cached results are neither written nor counted.
     */
    @Override
    public void onSongCached(AnalyzedTrack info) {
    }

    @Override
    public void onComplete() {
        // setBackedUp runs only when the backup does not throw; either exception shows the backup
        // error message instead.
        try {
            SongDatabaseHelper.backupDatabase(context);
            settings.setBackedUp(true);
        } catch (IOException | GeneralSecurityException e) {
            EqualizerUtils.showMessage(context, context.getString(R.string.error_backup_db));
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // Passing true removes the notification as the service leaves the foreground, and then the
        // service itself is stopped.
        service.stopForeground(true);
        context.stopService(AnalyzerService.createIntent(context));
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Shows 0 of n with no sub text before the batch starts.
        updateNotification(null);
    }
}
