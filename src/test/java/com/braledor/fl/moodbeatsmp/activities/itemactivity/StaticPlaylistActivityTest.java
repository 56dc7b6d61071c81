/*
 * Checks that the static playlist screens list songs taken from the library and from recorded play
 * counts. Each screen is chosen by a StaticPlaylist made from the name string. The test reads the
 * titles of its rows after opening it through ItemScreens.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivityTest;
import com.braledor.fl.moodbeatsmp.data.injection.StoreModule;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;
import com.braledor.fl.moodbeatsmp.models.StaticPlaylist;

import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class StaticPlaylistActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void showsTheRecentlyAddedSongs() throws Exception {
        // Reads the sample library; the store is not needed further, since the screen reads the
        // library itself.
        ItemScreens.library(folder.getRoot());
        String name = RuntimeEnvironment.getApplication().getString(R.string.static_playlist_recently_added);

        StaticPlaylistActivity activity = ItemScreens.open(StaticPlaylistActivity.class,
                StaticPlaylistActivity.createIntent(RuntimeEnvironment.getApplication(), new StaticPlaylist(name)));
        // The screen takes the playlist's name as its title.
        assertEquals(name, activity.getTitle().toString());
        // Recently added lists every sample song, newest first.
        assertEquals(Arrays.asList("Bright Loop", "Minor Steps", "Slow Evening", "Morning Drive"),
                ItemScreens.titles(activity, R.id.list));
    }

    @Test
    public void recentlyPlayedMostPlayedAndMostSkippedFollowTheRecordedPlays() throws Exception {
        MusicStore store = ItemScreens.library(folder.getRoot());
        Application app = RuntimeEnvironment.getApplication();
        // A PlayCountStore built by the store module records one play of Slow Evening and one skip
        // of Minor Steps.
        PlayCountStore stats = new StoreModule().createPlayCountStore(app);
        stats.onSongPlayed(ItemScreens.song(store, "Slow Evening"));
        stats.onSongSkipped(ItemScreens.song(store, "Minor Steps"));
        // The library screen has read the library
        LibraryActivityTest.openWithLibrary();

        // Each name opens its own screen over the same recorded plays.
        for (int name : new int[]{R.string.static_playlist_recently_played, R.string.static_playlist_most_played,
                R.string.static_playlist_most_skipped}) {
            StaticPlaylistActivity activity = ItemScreens.open(StaticPlaylistActivity.class,
                    StaticPlaylistActivity.createIntent(app, new StaticPlaylist(app.getString(name))));
            // Joining with commas means a single title matches only when the list has exactly one
            // row: the played song for recently and most played, and the skipped song for most
            // skipped.
            assertEquals(name != R.string.static_playlist_most_skipped ? "Slow Evening" : "Minor Steps",
                    String.join(",", ItemScreens.titles(activity, R.id.list)));
        }
    }
}
