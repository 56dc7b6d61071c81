package com.braledor.fl.moodbeatsmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.preference.PreferenceManager;
import android.util.TypedValue;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;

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
        activity.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        return value.data;
    }

    @Test
    public void accentChosenInSettingsRecreatesTheScreenWithIt() {
        PlayerDevice.install(RuntimeEnvironment.getApplication(), PlayerDevice.songs());
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity before = controller.get();
        assertEquals(0xFFFF4081, accent(before));

        PreferenceManager.getDefaultSharedPreferences(before).edit()
                .putString(before.getString(R.string.pref_key_color_accent), "1").commit();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotSame(before, controller.get());
        assertEquals(0xFFFFC107, accent(controller.get()));
    }
}
