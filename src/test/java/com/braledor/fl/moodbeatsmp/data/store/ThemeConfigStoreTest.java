/*
 * Checks that theme choices stored in the default shared preferences reach an activity. The test
 * writes primary, accent and base choices, builds a ThemeConfigStore that reads them through a
 * SharedPrefStore, and applies it to an activity that has not been created yet. It then resolves
 * attributes from the created activity's theme and compares them with the colours the store
 * reports.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.preference.PreferenceManager;
import android.util.TypedValue;

import com.braledor.fl.moodbeatsmp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeConfigStoreTest {

    @Test
    public void activityGetsTheChosenThemeAccentAndBackground() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the values are already stored when the store is built
        // on the next line.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_key_color_primary), "1")
                .putString(app.getString(R.string.pref_key_color_accent), "1")
                .putString(app.getString(R.string.pref_key_color_base), "1").commit();
        ConfigStore config = new ThemeConfigStore(app, new SharedPrefStore(app));

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // applyTo gets the activity before create() runs, so the chosen theme is in place when the
        // activity's onCreate inflates its views.
        config.applyTo(controller.get());
        AppCompatActivity activity = controller.create().get();

        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        // The accent resolved from the live theme must equal the value getAccentColor reports, so
        // the theme and the getter agree for accent choice "1".
        assertEquals(0xFFFFC107, value.data);
        assertEquals(0xFFFFC107, config.getAccentColor());
        assertEquals(0xFF00796B, config.getNavigationBarColor());
        // With base choice "1" the theme's isLightTheme resolves to 0, which means the theme is
        // not light.
        activity.getTheme().resolveAttribute(R.attr.isLightTheme, value, true);
        assertEquals(0, value.data);
    }
}
