/*
 * Copies an ffmpeg binary out of the class path into the temporary directory when an instance is
 * created, unless one is already there, and reports which shell commands run through. Installation
 * writes to a side file, marks it executable and renames it into place. An IOException is logged
 * and reported, not thrown.
 */
package com.braledor.fl.moodbeatsmp.analysis.pipeline;

import android.content.Context;
import android.util.Log;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the ffmpeg executable where AudioAnalyzer looks for it, <java.io.tmpdir>/ffmpeg, and tells
 * the shell the commands run through. The executable is the static ffmpeg packed on the class
 * path (ws/schild/jave/nativebin/ffmpeg-amd64 or ffmpeg-aarch64, chosen by the machine's
 * architecture); an ffmpeg already there is kept.
 */
public class FfmpegInstaller {

    private static final String TAG = "AdapterHolder";
    private static final String NATIVE_BIN = "ws/schild/jave/nativebin/ffmpeg-";

    /**
     * The setting that names the device's shell. A device has /system/bin/sh; elsewhere the
     * setting points at the machine's own, e.g. -Dmoodbeats.shell=/bin/sh.
     */
    public static final String SHELL_SETTING = "moodbeats.shell";

    PrefStore store;

    public FfmpegInstaller(Context context) {
        install(new File(System.getProperty("java.io.tmpdir"), "ffmpeg"));
    }

    /**
     * Falls back to the device path when the property is not set.
     */
    public static String getShell() {
        return System.getProperty(SHELL_SETTING, "/system/bin/sh");
    }

    /**
     * Static and synchronized, so two instances created at once don't write the same side file
     * together.
     */
    private static synchronized void install(File target) {
        // Anything over 1,000,000 bytes that can be executed counts as installed, so later
        // instances skip the copy.
        if (target.length() > 1000000 && target.canExecute())
            return;

        String arch = System.getProperty("os.arch", "");
        // Names containing aarch64 or arm64 pick the aarch64 build; every other architecture gets
        // amd64.
        String name = NATIVE_BIN + (arch.contains("aarch64") || arch.contains("arm64") ? "aarch64" : "amd64");
        InputStream in = FfmpegInstaller.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            Log.w(TAG, "No ffmpeg packed for " + arch);
            return;
        }

        // Writing to .part and renaming means the target path never holds a half-written binary.
        File part = new File(target.getPath() + ".part");
        try {
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buf = new byte[1 << 16];
                int len;
                while ((len = in.read(buf)) > 0)
                    out.write(buf, 0, len);
            } finally {
                out.close();
                in.close();
            }
            // Either failure becomes an IOException so the catch removes the side file.
            if (!part.setExecutable(true) || !part.renameTo(target))
                throw new IOException("Could not install " + target);
        } catch (IOException e) {
            part.delete();
            CrashReporter.logError(Log.ERROR, TAG, "Error while installing ffmpeg", e);
        }
    }
}
