/*
 * Checks that the song list shows cards when the view-mode preference holds "1". The card title of
 * each row must read "title – artist" for the four sample songs, in the order shown. setUp
 * prepares the device over a temporary folder through LibraryActivityTest.device. tearDown resets
 * the RxJava hooks so that no scheduler override made for a test reaches later ones.
 */
package com.braledor.fl.moodbeatsmp.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivity;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivityTest;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class SongListAdapterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        LibraryActivityTest.device(folder.getRoot());
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void cardModeShowsSongCards() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the mode is already stored when the activity opens and
        // binds its list.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_key_view_mode), "1").commit();
        LibraryActivity activity = LibraryActivityTest.openWithLibrary();

        RecyclerView songs = (RecyclerView) activity.findViewById(R.id.list);
        // Rows are read through R.id.card_title, so a list bound in another mode yields no
        // matching texts and the assertion fails.
        assertEquals(Arrays.asList("Bright Loop – Quiet Keys", "Minor Steps – Quiet Keys",
                "Slow Evening – The Testers", "Morning Drive – The Testers"),
                LibraryActivityTest.rowTexts(songs, R.id.card_title));
    }
}
