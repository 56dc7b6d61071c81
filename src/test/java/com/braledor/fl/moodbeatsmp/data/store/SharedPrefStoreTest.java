/*
 * Writes settings through one SharedPrefStore and through a ListPreference on a preference screen.
 * It then reads them back through a second SharedPrefStore on the same application, so the values
 * must have been persisted. It also checks the theme id that was never written and confirms that
 * the registered listener heard the accent key change.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.preference.PreferenceScreen;

import com.braledor.fl.moodbeatsmp.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPrefStoreTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsRoundTrip() {
        SharedPrefStore store = new SharedPrefStore(app);
        List<String> changed = new ArrayList<>();
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> changed.add(key);
        // Registered before any write, so every change key is recorded.
        store.registerOnChangeListener(listener);

        // A list row of the preference screen stores its value as a String
        PreferenceManager manager = new PreferenceManager(app);
        // Attached to a screen from this manager, so setValue persists to the preferences the
        // store reads.
        PreferenceScreen screen = manager.createPreferenceScreen(app);
        ListPreference accent = new ListPreference(app);
        accent.setKey(app.getString(R.string.pref_key_color_accent));
        screen.addPreference(accent);
        // Stored as the String "2", and getAccentId gives the int 2.
        accent.setValue("2");

        store.setLastSyncTime(1500000000L);
        store.setPlaylistState(true);
        store.setDriveFileId("drive-id");
        store.setNowPlayingInterface(1);

        // A second instance shows the values were persisted rather than held by the first store.
        SharedPrefStore read = new SharedPrefStore(app);
        assertEquals(2, read.getAccentId());
        assertEquals(0, read.getThemeId());
        assertEquals(1500000000L, read.getLastSyncTime());
        // After setPlaylistState(true), both isMoodUnlocked and isPurchased read true while
        // hasProPackage reads false.
        assertTrue(read.isMoodUnlocked() && read.isPurchased() && !read.hasProPackage());
        // The value given to setDriveFileId reads back through getBackupFileId.
        assertEquals("drive-id", read.getBackupFileId());
        assertEquals(1, read.getNowPlayingInterface());
        assertTrue(changed.contains(app.getString(R.string.pref_key_color_accent)));
    }
}
