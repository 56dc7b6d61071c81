/*
 * Static helpers that screens call before acting. Each check asks an Android or Play services API
 * and returns a plain answer, and no helper keeps state other than through the PrefStore passed
 * in.
 */
package com.braledor.fl.moodbeatsmp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.audiofx.AudioEffect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.ArrayList;
import java.util.List;

/**
 * Device checks (storage permission, network, Play services, equalizer), messages, and the
 * harmonic-list trial.
 */
public final class EqualizerUtils {

    // Openings of the harmonic list an unpaid user gets; HCActivity counts them in hcCounter
    private static final int TRIAL_HC_OPENINGS = 3;

    private EqualizerUtils() {
    }

    public static boolean hasStoragePermission(Context context) {
        // Only PERMISSION_GRANTED gives true, so a denied permission and one never requested both
        // give false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    // The songs added after the given time, in seconds like Song.getDateAdded()
    public static ArrayList<Song> filterSongs(List<Song> songs, long sinceSeconds) {
        // Only strictly later songs pass, so a song added at exactly sinceSeconds is left out; the
        // input order is kept.
        ArrayList<Song> newer = new ArrayList<>();

        for (Song song : songs)
            if (song.getDateAdded() > sinceSeconds)
                newer.add(song);

        return newer;
    }

    // A toast, posted to the main thread so worker threads may call it
    public static void showMessage(final Context context, final String message) {
        // A Handler on the main looper is made for each call, and the captured context is used
        // when the posted toast runs.
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
    }

    public static boolean checkPlayServices(Activity activity) {
        // Any result other than SUCCESS counts as unavailable, including one the user could
        // resolve by updating.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
                == ConnectionResult.SUCCESS;
    }

    // Connected, and not over mobile data unless the user allows it
    public static boolean isNetworkUsable(Context context, boolean mobileAllowed) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, and the check below turns
        // that into false.
        NetworkInfo network = manager.getActiveNetworkInfo();

        // Example: connected over mobile data with mobileAllowed false gives false; connected over
        // any other network type gives true.
        return network != null && network.isConnected()
                && (mobileAllowed || network.getType() != ConnectivityManager.TYPE_MOBILE);
    }

    // True while the harmonic-list trial lasts: fewer locked openings than the trial allows
    public static boolean isOldVersion(PrefStore store) {
        // Example: an hcCounter of 2 gives true, and 3 or more gives false.
        return store.getHcCounter() < TRIAL_HC_OPENINGS;
    }

    // The system's equalizer panel, or null when no app offers one
    public static Intent createEqualizerIntent(Context context) {
        Intent intent = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
        intent.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, context.getPackageName());
        intent.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC);

        // When no installed app can show the panel, resolveActivity finds no handler and this
        // returns null, so callers must check before starting the intent.
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }

    // The device offers the built-in equalizer effect
    public static boolean isEqualizerAvailable() {
        // Returns true on the first equalizer among the effects queryEffects reports for the
        // device.
        for (AudioEffect.Descriptor effect : AudioEffect.queryEffects())
            if (AudioEffect.EFFECT_TYPE_EQUALIZER.equals(effect.type))
                return true;

        return false;
    }
}
