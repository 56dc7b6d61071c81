/*
 * Joins an error message and the stack trace of its throwable into one log entry, written at the
 * given priority and tag.
 */
package com.braledor.fl.moodbeatsmp.utils;

import android.util.Log;

/**
 * Writes errors to the device log, with the stack trace of the throwable when one is given.
 */
public final class CrashReporter {

    private CrashReporter() {
    }

    public static void logError(int priority, String tag, String message, Throwable throwable) {
        // Without a throwable the message is logged as given.
        if (throwable != null)
            message = message + '\n' + Log.getStackTraceString(throwable);

        Log.println(priority, tag, message);
    }
}
