/*
 * accent reads the colorAccent a screen's theme resolves to. The first test changes the accent
 * preference and expects SettingsActivity to be rebuilt with the new colour. The second checks
 * that BaseActivity.getGoogleApiClient returns the first screen's client again after another
 * screen has run its whole lifecycle.
 */
package com.braledor.fl.moodbeatsmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.preference.PreferenceManager;
import android.util.TypedValue;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;
import com.google.android.gms.common.api.GoogleApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private static int accent(SettingsActivity activity) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, theme references are followed down to the colour, so data holds
        // the ARGB value.
        activity.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        return value.data;
    }

    @Test
    public void accentChosenInSettingsRecreatesTheScreenWithIt() {
        PlayerDevice.install(RuntimeEnvironment.getApplication(), PlayerDevice.songs());
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity before = controller.get();
        assertEquals(0xFFFF4081, accent(before));

        // commit writes at once. Idling the main looper then runs the work the change posted,
        // including the recreation.
        PreferenceManager.getDefaultSharedPreferences(before).edit()
                .putString(before.getString(R.string.pref_key_color_accent), "1").commit();
        shadowOf(Looper.getMainLooper()).idle();

        // The controller now holds a new instance, so the screen was rebuilt and not just
        // restyled.
        assertNotSame(before, controller.get());
        assertEquals(0xFFFFC107, accent(controller.get()));
    }

    // A screen left for another one, which is then closed, signs in with its own client again
    @Test
    public void aScreenReturnedToUsesItsOwnSignInClient() {
        PlayerDevice.install(RuntimeEnvironment.getApplication(), PlayerDevice.songs());
        ActivityController<AboutActivity> first = Robolectric.buildActivity(AboutActivity.class).setup();
        // Read while AboutActivity is the live screen, before any other screen exists.
        GoogleApiClient own = BaseActivity.getGoogleApiClient();
        first.pause().stop();
        // The second screen runs from create through destroy before the first one comes back.
        Robolectric.buildActivity(SettingsActivity.class).setup().pause().stop().destroy();

        first.restart().resume();
        assertSame(own, BaseActivity.getGoogleApiClient());
        assertTrue(own.isConnected());
    }
}
