/*
 * Checks how the song rows of LibraryActivity's list answer taps, with a player and an opened
 * library set up by LibraryActivityTest's helpers. A plain click plays the list starting at the
 * tapped song; a long click starts a selection, after which clicks toggle songs and nothing plays.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.ActionBarContextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivity;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivityTest;
import com.braledor.fl.moodbeatsmp.playback.MusicPlayer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class SongViewModelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MusicPlayer player;
    private List<View> rows;
    private LibraryActivity activity;

    @Before
    public void setUp() throws Exception {
        player = LibraryActivityTest.device(folder.getRoot());
        activity = LibraryActivityTest.openWithLibrary();
        rows = LibraryActivityTest.rows((RecyclerView) activity.findViewById(R.id.list));
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void clickPlaysTheListFromTheSong() {
        // Row 1 should start Minor Steps with a four-song queue, so the queue holds the list
        // around the song and not the one song alone.
        rows.get(1).performClick();
        // Runs the playback work posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Minor Steps", player.getNowPlaying().getTitle());
        assertEquals(4, player.getQueue().getSongs().size());
    }

    @Test
    public void longClickStartsTheSelectionAndClickTogglesASong() {
        rows.get(0).performLongClick();
        rows.get(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View bar = activity.findViewById(R.id.action_mode_bar);
        // Row 0 from the long click plus row 2 from the click make two selected, and the action
        // mode bar shows that count.
        assertEquals("2 selected", ((ActionBarContextView) bar).getTitle().toString());
        // Clicks during a selection toggle songs only, so nothing starts playing.
        assertEquals(null, player.getNowPlaying());
    }
}
