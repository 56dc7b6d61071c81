/*
 * Starts a track analysis in the background each time a service instance is created. Firebase is
 * initialized first, then an AnalyzeTracksTask runs on the shared AsyncTask thread pool, while
 * later start commands only keep the service sticky.
 */
package com.braledor.fl.moodbeatsmp.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.AsyncTask;
import android.util.Log;

import com.braledor.fl.moodbeatsmp.tasks.AnalyzeTracksTask;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.google.firebase.FirebaseApp;

import java.io.IOException;

/**
 * Runs the tracks analyzer in the background when the service is created.
 */
public class AnalyzerService extends Service {
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AnalyzerService.class);
    }

    public static Intent createIntent(Context context) {
        return getStartIntent(context);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        try {
            AnalyzeTracksTask analyzeTracksTask = new AnalyzeTracksTask(this, this);
            // The thread pool executor lets this task run alongside other AsyncTasks instead of
            // queuing behind them on the default serial executor.
            analyzeTracksTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void[]) null);
        } catch (RuntimeException e) {
            CrashReporter.logError(Log.ERROR, "AnalyzerService", "Error executing Tracks Analyzer", e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }
}
