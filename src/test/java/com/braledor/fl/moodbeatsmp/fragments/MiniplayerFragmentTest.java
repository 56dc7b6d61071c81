/*
 * Supplies two helpers that the other fragment tests share. player() installs a PlayerDevice with
 * the given songs and returns the PlayerController that the app's injection component gives a
 * screen, and host() attaches a fragment to a themed FragmentActivity and returns its view. The
 * test itself uses both helpers to check that MiniplayerFragment shows the current song and that
 * its play, skip and expanding-toolbar controls work.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import static com.braledor.fl.moodbeatsmp.player.PlayerDevice.advance;
import static com.braledor.fl.moodbeatsmp.player.PlayerDevice.latest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MiniplayerFragmentTest {

    /** The app's player, as the injection gives it to a screen. */
    static PlayerController player(Application app, List<Song> songs) {
        PlayerDevice.install(app, songs);
        // The QueueFragment serves only as an injection target: injectQueueFragment fills its
        // player field, so callers get the same controller that screens receive.
        QueueFragment screen = new QueueFragment();
        MBApplication.getComponent(app).injectQueueFragment(screen);
        return screen.player;
    }

    static View host(Fragment fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set on the activity before setup() creates it, so the fragment's views
        // inflate with AppTheme attributes.
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Lets pending player updates reach the newly created views before the view is returned.
        advance(100);
        return fragment.getView();
    }

    @Test
    public void showsTheCurrentSongAndItsButtonsWorkThePlayer() {
        List<Song> songs = PlayerDevice.songs(1, 2);
        PlayerController player = player(RuntimeEnvironment.getApplication(), songs);
        MiniplayerFragment miniplayer = new MiniplayerFragment();
        View view = host(miniplayer);
        // The queue is set after the fragment is hosted, so the title must come from the fragment
        // observing the player rather than from its initial state.
        player.setQueue(songs, 0);
        advance(100);
        TextView title = view.findViewById(R.id.miniplayer_song_title);
        assertEquals("t1", title.getText().toString());

        view.findViewById(R.id.miniplayer_play_button).performClick();
        advance(100);
        // After the press, the player is not playing.
        assertFalse(latest(player.isPlaying()));
        view.findViewById(R.id.miniplayer_skip_button).performClick();
        advance(100);
        assertEquals("t2", title.getText().toString());

        // The previous button stays hidden until the fab opens the toolbar, and a click on the
        // toolbar hides it again.
        assertEquals(View.GONE, view.findViewById(R.id.miniplayer_previous_button).getVisibility());
        view.findViewById(R.id.fabPlayer).performClick();
        advance(100);
        assertEquals(View.VISIBLE, view.findViewById(R.id.fabtoolbar).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.miniplayer_previous_button).getVisibility());
        view.findViewById(R.id.fabtoolbar).performClick();
        advance(100);
        assertEquals(View.GONE, view.findViewById(R.id.miniplayer_previous_button).getVisibility());
    }
}
