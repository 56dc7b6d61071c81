/*
 * Exercises NowPlayingFragment in each interface (simple, gesture and panel) against the injected
 * PlayerController from MiniplayerFragmentTest. The interface is chosen through SharedPrefStore
 * before the fragment is hosted. Each test sets the queue, hosts the fragment and drives one
 * control: the seek bar listener, buttons, toolbar menu items, the panel fab or synthetic swipes.
 * It then advances the player device's time so the change reaches the player and the views before
 * asserting.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import static com.braledor.fl.moodbeatsmp.player.PlayerDevice.advance;
import static com.braledor.fl.moodbeatsmp.player.PlayerDevice.latest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.playback.RepeatMode;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NowPlayingFragmentTest {

    @Test
    public void showsTheSongAndItsControlsSeekAndMenuWorkThePlayer() {
        List<Song> songs = PlayerDevice.songs(1, 2);
        PlayerController player = MiniplayerFragmentTest.player(RuntimeEnvironment.getApplication(), songs);
        View view = MiniplayerFragmentTest.host(new NowPlayingFragment());
        player.setQueue(songs, 0);
        advance(100);
        TextView title = view.findViewById(R.id.text_song_title);
        assertEquals("t1", title.getText().toString());
        // The maximum-time label shows the song's length as "0:10" and must be visible.
        assertEquals("0:10", ((TextView) view.findViewById(R.id.song_time_max)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.song_time_max).getVisibility());

        SeekBar seekBar = view.findViewById(R.id.song_seek_bar);
        SeekBar.OnSeekBarChangeListener seek = shadowOf(seekBar).getOnSeekBarChangeListener();
        // The listener is called directly in the order a real drag produces (start tracking, a
        // change with fromUser true, then stop), because the change has to come from the user's
        // path.
        seek.onStartTrackingTouch(seekBar);
        seekBar.setProgress(5_000);
        seek.onProgressChanged(seekBar, 5_000, true);
        advance(10);
        TextView head = view.findViewById(R.id.seek_thumb);
        assertEquals(View.VISIBLE, head.getVisibility());
        // The seek bar's progress is in milliseconds here: 5_000 is shown as "0:05" on the thumb
        // label while tracking.
        assertEquals("0:05", head.getText().toString());
        seek.onStopTrackingTouch(seekBar);
        advance(300);
        // Once the touch is released and 300 ms pass, the current-time label shows the seeked
        // position.
        assertEquals("0:05", ((TextView) view.findViewById(R.id.song_time_curr)).getText().toString());
        advance(1_000);
        // A further second later the thumb label is hidden again.
        assertEquals(View.GONE, head.getVisibility());

        view.findViewById(R.id.next_button).performClick();
        advance(100);
        assertEquals("t2", title.getText().toString());
        view.findViewById(R.id.play_button).performClick();
        advance(100);
        assertFalse(latest(player.isPlaying()));

        Toolbar toolbar = view.findViewById(R.id.now_playing_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_now_playing_repeat, 0);
        advance(100);
        // One press moves repeat to ALL; the subtitle "2 / 2" reads as the current song's position
        // over the queue length, since t2 is the second of two songs.
        assertEquals(RepeatMode.ALL, latest(player.getState()).getRepeatMode());
        assertEquals("2 / 2", toolbar.getSubtitle().toString());
        toolbar.getMenu().performIdentifierAction(R.id.menu_now_playing_shuffle, 0);
        advance(100);
        assertTrue(latest(player.getState()).isShuffled());
        // Shuffle is turned on in the player, and the menu item's checked state follows it.
        assertTrue(toolbar.getMenu().findItem(R.id.menu_now_playing_shuffle).isChecked());
    }

    @Test
    public void panelLayoutOpensItsControlsFromTheFab() {
        List<Song> songs = PlayerDevice.songs(1);
        PlayerController player = MiniplayerFragmentTest.player(RuntimeEnvironment.getApplication(), songs);
        player.setQueue(songs, 0);
        // The interface is stored before hosting because the fragment picks its layout when its
        // view is created.
        new SharedPrefStore(RuntimeEnvironment.getApplication()).setNowPlayingInterface(NowPlayingFragment.INTERFACE_PANEL);
        View view = MiniplayerFragmentTest.host(new NowPlayingFragment());
        View panel = view.findViewById(R.id.fabtoolbar);
        assertEquals(View.GONE, panel.getVisibility());
        // The panel layout's progress bar has a maximum of 10_000.
        assertEquals(10_000, ((ProgressBar) view.findViewById(R.id.pBarNP)).getMax());

        // The fab opens the panel, the panel's play button pauses the player, and a click on the
        // panel itself closes it.
        view.findViewById(R.id.fabNow).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        panel.findViewById(R.id.play_button).performClick();
        advance(100);
        assertFalse(latest(player.isPlaying()));
        panel.performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    // Each interface in the orientation of the test's qualifiers shows the song
    private static void allInterfacesShowTheSong() {
        List<Song> songs = PlayerDevice.songs(1);
        // A one-song queue is set once; each loop pass stores an interface and hosts a new
        // fragment in a new activity, so every layout is built from scratch under the test's
        // qualifiers.
        MiniplayerFragmentTest.player(RuntimeEnvironment.getApplication(), songs).setQueue(songs, 0);
        for (int i : new int[]{NowPlayingFragment.INTERFACE_SIMPLE, NowPlayingFragment.INTERFACE_GESTURE, NowPlayingFragment.INTERFACE_PANEL}) {
            new SharedPrefStore(RuntimeEnvironment.getApplication()).setNowPlayingInterface(i);
            View view = MiniplayerFragmentTest.host(new NowPlayingFragment());
            assertEquals("t1", ((TextView) view.findViewById(R.id.text_song_title)).getText().toString());
        }
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeLayoutsShowTheSong() {
        allInterfacesShowTheSong();
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void tabletLandscapeLayoutsShowTheSong() {
        allInterfacesShowTheSong();
    }

    // The landscape Artwork layout has no gesture frame: its buttons work the page
    @Test
    @Config(qualifiers = "land")
    public void landscapeGestureLayoutsButtonsSkip() {
        List<Song> songs = PlayerDevice.songs(1, 2);
        PlayerController player = MiniplayerFragmentTest.player(RuntimeEnvironment.getApplication(), songs);
        player.setQueue(songs, 0);
        new SharedPrefStore(RuntimeEnvironment.getApplication()).setNowPlayingInterface(NowPlayingFragment.INTERFACE_GESTURE);
        View next = MiniplayerFragmentTest.host(new NowPlayingFragment()).findViewById(R.id.next_button);
        // isShown is true only if the button and all its ancestors are visible, which confirms
        // that this landscape layout exposes the button.
        assertTrue(next.isShown());
        next.performClick();
        advance(100);
        assertEquals("t2", latest(player.getNowPlaying()).getTitle());
    }

    @Test
    public void anInterfaceChosenMeanwhileIsShownOnReturn() {
        MiniplayerFragmentTest.player(RuntimeEnvironment.getApplication(), PlayerDevice.songs());
        NowPlayingFragment page = new NowPlayingFragment();
        MiniplayerFragmentTest.host(page);
        // The interface is changed after the page is built; calling onResume directly must rebuild
        // the page with the gesture layout, which is detected by its gesture frame.
        new SharedPrefStore(RuntimeEnvironment.getApplication()).setNowPlayingInterface(NowPlayingFragment.INTERFACE_GESTURE);
        page.onResume();
        advance(100);
        assertNotNull(page.getView().findViewById(R.id.now_playing_gesture_frame));
    }

    // A touch on the view from x1 to x2 within 40 ms
    private static void touch(View view, float x1, float x2) {
        // All three events keep y at 100 and share down time 0; the move passes through the
        // midpoint at 20 ms, and the touch lifts at 40 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, x2, 100, 0));
    }

    @Test
    public void gestureLayoutSwipesAndTapsWorkThePlayer() {
        List<Song> songs = PlayerDevice.songs(1, 2);
        PlayerController player = MiniplayerFragmentTest.player(RuntimeEnvironment.getApplication(), songs);
        player.setQueue(songs, 0);
        new SharedPrefStore(RuntimeEnvironment.getApplication()).setNowPlayingInterface(NowPlayingFragment.INTERFACE_GESTURE);
        View page = MiniplayerFragmentTest.host(new NowPlayingFragment());
        View gestures = page.findViewById(R.id.now_playing_gesture_frame);
        // In the portrait gesture layout the next button is not shown, so the swipes below are the
        // only way to skip.
        assertFalse(page.findViewById(R.id.next_button).isShown());

        // A right-to-left swipe (from 400 to 100) moves to the next song; the opposite swipe
        // returns to t1 with playback still on.
        touch(gestures, 400, 100);
        advance(100);
        assertEquals("t2", latest(player.getNowPlaying()).getTitle());
        touch(gestures, 100, 400);
        advance(100);
        assertEquals("t1", latest(player.getNowPlaying()).getTitle());
        assertTrue(latest(player.isPlaying()));
        // A tap, with no movement between 200 and 200, is given 400 ms and must leave the player
        // paused.
        touch(gestures, 200, 200);
        advance(400);
        assertFalse(latest(player.isPlaying()));
    }
}
