/*
 * Shared error handler for song lookups that reports the emitted Throwable to the crash reporter.
 * It holds no state, so one instance serves every subscription.
 */
package com.braledor.fl.moodbeatsmp.tasks;

import android.util.Log;

import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import rx.functions.Action1;

final class ErrorLogger implements Action1 {
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object object) {
        // The cast assumes the action only ever receives Throwables, as an Rx error action does.
        CrashReporter.logError(Log.ERROR, "DBUtils", "Failed get song to analyze from DB", (Throwable) object);
    }
}
