/*
 * Tests ServicePlayerController against the PlayerService that PlayerDevice binds. It checks that
 * commands given before the binding completes still reach the player, and that the controller's Rx
 * streams report the player's state. Each test installs the three songs and the service before the
 * controller is built, then calls idle, which delivers the service connection and the player's
 * updates on the main looper. The headset test calls the controller's Listener receiver directly
 * with media-button and becoming-noisy intents.
 */
package com.braledor.fl.moodbeatsmp.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.braledor.fl.moodbeatsmp.player.PlayerDevice.latest;
import static com.braledor.fl.moodbeatsmp.player.PlayerDevice.song;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;
import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServicePlayerControllerTest {

    private Application app;
    private SharedPrefStore prefs;
    private ServicePlayerController controller;
    private final List<Song> songs = Arrays.asList(song(1), song(2), song(3));

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PlayerDevice.install(app, songs);
        prefs = new SharedPrefStore(app);
        controller = new ServicePlayerController(app, prefs);
    }

    /**
     * Idling for zero ms runs only the tasks already due, without moving the clock, so no song
     * reaches its 10 s end during a test.
     */
    private static void idle() {
        PlayerDevice.advance(0);
    }

    @Test
    public void commandsWaitForTheServiceAndTheStreamsFollowThePlayer() {
        // Both commands are issued before idle, while the service connection is still pending.
        controller.setQueue(songs, 0);
        controller.queueNext(Arrays.asList(song(3)));
        idle();

        assertEquals(song(1), latest(controller.getNowPlaying()));
        assertTrue(latest(controller.isPlaying()));
        assertEquals(10_000, (int) latest(controller.getDuration()));
        // queueNext puts song 3 straight after the playing song, so the queue of three becomes
        // four, with song 3 at positions 1 and 3.
        assertEquals(Arrays.asList(song(1), song(3), song(2), song(3)), latest(controller.getQueue()));

        controller.skip();
        idle();
        assertEquals(song(3), latest(controller.getNowPlaying()));
        // Skipping from index 0 lands on index 1, which is the inserted copy of song 3.
        assertEquals(1, (int) latest(controller.getQueuePosition()));
        controller.togglePlay();
        idle();
        assertFalse(latest(controller.isPlaying()));
    }

    @Test
    public void aSongThatCannotBePlayedGivesAMessage() {
        List<String> messages = new ArrayList<>();
        controller.getMessages().subscribe(messages::add);
        // Song 9 has no media info registered with ShadowMediaPlayer, so preparing it fails. The
        // message names the song's title, which song() builds as "t" plus the id.
        controller.setQueue(Arrays.asList(song(9)), 0);
        idle();
        assertEquals(Arrays.asList("Cannot play t9"), messages);
    }

    @Test
    public void theHeadsetChangesSongsOnlyWhenThePreferenceIsOn() {
        ServicePlayerController.Listener headset = new ServicePlayerController.Listener();
        headset.playerController = controller;
        controller.setQueue(songs, 0);
        idle();

        // The headset preference has not been set yet, so the next button leaves song 1 playing.
        headset.onReceive(app, button(KeyEvent.KEYCODE_MEDIA_NEXT));
        idle();
        assertEquals(song(1), latest(controller.getNowPlaying()));

        // commit stores the preference synchronously, before applyPreferences reads it through the
        // store.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("pref_key_headset_song_change", true).commit();
        controller.applyPreferences(prefs);
        headset.onReceive(app, button(KeyEvent.KEYCODE_MEDIA_NEXT));
        idle();
        assertEquals(song(2), latest(controller.getNowPlaying()));

        headset.onReceive(app, new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        idle();
        assertFalse(latest(controller.isPlaying()));
    }

    /**
     * The intent carries a single key-down event with no matching key-up.
     */
    private static Intent button(int keyCode) {
        return new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }
}
