/*
 * Tests ActionModeCallback, the contextual selection bar shown over LibraryActivity. It covers how
 * the bar's title counts selected songs, that actions on an empty selection end the mode without
 * throwing, and that menu items reach the MusicPlayer queue, the album and artist screens and the
 * playlist dialog. Setup builds the device from LibraryActivityTest on a temporary folder, starts
 * the activity, and refreshes the library through ActionItem so the callback's store holds the
 * songs the tests select. RxJavaHooks are reset after each test, so no hook set during it carries
 * over.
 */
package com.braledor.fl.moodbeatsmp.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.ActionBarContextView;
import android.support.v7.widget.ActionMenuView;
import android.view.Menu;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivity;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivityTest;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AlbumActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.ArtistActivity;
import com.braledor.fl.moodbeatsmp.adapters.ActionItem;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.playback.MusicPlayer;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class ActionModeCallbackTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LibraryActivity activity;
    private ActionModeCallback callback;
    private List<Song> songs;
    private MusicPlayer player;

    @Before
    public void setUp() throws Exception {
        player = LibraryActivityTest.device(folder.getRoot());
        activity = Robolectric.setupActivity(LibraryActivity.class);
        callback = new ActionModeCallback(activity);
        // The library's refresh reads the songs and the playlists
        new ActionItem(activity).onAction();
        // The tests below select indices 0 to 2, so the library must hold at least three songs.
        songs = callback.store.getSongs().toBlocking().first();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * Idles first, so that posted updates to the bar have run before its title is read.
     */
    private String title() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((ActionBarContextView) activity.findViewById(R.id.action_mode_bar)).getTitle().toString();
    }

    @Test
    public void countsAndTogglesTheSelectedSongs() {
        callback.startWithSong(0, songs.get(0));
        assertEquals("1 selected", title());
        callback.selectSong(1, songs.get(1));
        assertEquals("2 selected", title());
        // Selecting an already selected song again removes it. The count falls back to 1, leaving
        // only the song at index 1.
        callback.selectSong(0, songs.get(0));
        assertEquals("1 selected", title());
        assertEquals(Collections.singletonList(songs.get(1)), callback.getSelectedSongs());

        // Finishing the mode also empties the selection.
        callback.finishActionMode();
        assertTrue(callback.isInactive());
        assertEquals(Collections.emptyList(), callback.getSelectedSongs());
    }

    @Test
    public void actionsWithNoSongSelectedDoNotThrow() {
        Artist artist = new Artist(songs.get(0).getArtistId(), songs.get(0).getArtistName());
        callback.startWithArtist(0, artist);
        // With only an artist selected, go-to-album still reports the click as handled and ends
        // the mode.
        assertTrue(callback.onActionItemClicked(null, new RoboMenuItem(R.id.action_mode_goto_album)));
        assertTrue(callback.isInactive());

        callback.startWithArtist(0, artist);
        // Replacing the selection with an empty list ends the mode rather than leaving an empty
        // bar.
        callback.selectSongs(Collections.emptyList());
        assertTrue(callback.isInactive());
    }

    // The menu of the selection's bar
    private Menu menu() {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup bar = (ViewGroup) activity.findViewById(R.id.action_mode_bar);
        for (int i = 0; ; i++) {
            if (bar.getChildAt(i) instanceof ActionMenuView) {
                return ((ActionMenuView) bar.getChildAt(i)).getMenu();
            }
        }
    }

    /**
     * Starts a fresh one-song selection on the third song, runs the given item, and returns the
     * class name of the activity it started. Each call consumes one started-activity intent from
     * the shadow.
     */
    private String pick(int item) {
        callback.startWithSong(2, songs.get(2));
        menu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(callback.isInactive());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void actionsReachThePlayerThePlaylistDialogAndTheScreens() {
        callback.startWithSong(0, songs.get(0));
        callback.selectSong(1, songs.get(1));
        // Album and artist are offered for one song only
        assertFalse(menu().findItem(R.id.action_mode_goto_album).isVisible());
        assertFalse(menu().findItem(R.id.action_mode_goto_artist).isVisible());
        assertTrue(menu().findItem(R.id.action_mode_queue_last).isVisible());
        // Queue-last adds songs 0 and 1. Starting with song 2 opens a new one-song selection, and
        // queue-next inserts it after the current song 0, giving the order 0, 2, 1.
        menu().performIdentifierAction(R.id.action_mode_queue_last, 0);
        callback.startWithSong(2, songs.get(2));
        assertTrue(menu().findItem(R.id.action_mode_goto_artist).isVisible());
        menu().performIdentifierAction(R.id.action_mode_queue_next, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList(songs.get(0), songs.get(2), songs.get(1)), player.getQueue().getSongs());

        assertEquals(AlbumActivity.class.getName(), pick(R.id.action_mode_goto_album));
        assertEquals(ArtistActivity.class.getName(), pick(R.id.action_mode_goto_artist));
        callback.startWithSong(2, songs.get(2));
        // Append opens the playlist dialog rather than starting an activity, so the check reads
        // the latest dialog instead.
        menu().performIdentifierAction(R.id.action_mode_append, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
