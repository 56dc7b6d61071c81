/*
 * Checks MusicPlayer against Robolectric's ShadowMediaPlayer, moving time by idling the main
 * looper. registerSongs gives each song's URI a 10 000 ms track with no prepare delay, and setUp
 * does this before creating the player. The tests cover playing through the queue, pause, resume
 * and seek, previous, stopping or wrapping at the end under a repeat mode, and removing the
 * current song.
 */
package com.braledor.fl.moodbeatsmp.playback;

import static com.braledor.fl.moodbeatsmp.playback.PlayQueueTest.song;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.braledor.fl.moodbeatsmp.models.Song;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicPlayerTest {

    private final List<Song> songs = Arrays.asList(song(1), song(2), song(3));
    private MusicPlayer player;

    /** The device's part: each song is a 10 s track. */
    static void registerSongs(Application app, List<Song> songs) {
        for (Song song : songs) {
            // MediaInfo(10_000, 0) is a 10 000 ms duration and a 0 ms preparation delay, so
            // prepare completes on the next looper pass.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, song.getUri()),
                    new ShadowMediaPlayer.MediaInfo(10_000, 0));
        }
    }

    static void advance(long ms) {
        // advance(0) still runs tasks already due, such as prepare and start callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Before
    public void setUp() {
        registerSongs(RuntimeEnvironment.getApplication(), songs);
        player = new MusicPlayer(RuntimeEnvironment.getApplication());
    }

    @Test
    public void playsTheListAndGoesOnToTheNextSong() {
        // Index 1 starts playback on song(2).
        player.setQueue(songs, 1);
        advance(0);
        assertTrue(player.isPlaying());
        assertEquals(10_000, player.getDuration());
        advance(4_000);
        assertEquals(4_000, player.getCurrentPosition());

        player.pause();
        advance(2_000);
        assertFalse(player.isPlaying());
        // While paused, the position stays at 4 000 even though 2 000 ms of looper time passed.
        assertEquals(4_000, player.getCurrentPosition());
        player.togglePlay();
        player.seek(9_000);
        // Seeking to 9 000 and then advancing 1 500 ms passes the 10 000 ms end, so completion
        // moves on to song(3).
        advance(1_500);
        assertEquals(song(3), player.getNowPlaying());
        assertTrue(player.isPlaying());
    }

    @Test
    public void previousRestartsOrGoesBack() {
        player.setQueue(songs, 1);
        advance(5_000);
        // After 5 000 ms into song(2), previous restarts it at 0; the second previous, issued
        // right after the restart, goes back to song(1).
        player.previous();
        advance(0);
        assertEquals(song(2), player.getNowPlaying());
        assertEquals(0, player.getCurrentPosition());
        player.previous();
        advance(0);
        assertEquals(song(1), player.getNowPlaying());
        assertTrue(player.isPlaying());
    }

    @Test
    public void stopsAtTheEndOfTheQueueUnlessRepeating() {
        player.setQueue(songs, 2);
        // Index 2 is the last song, and 10 500 ms passes its end; with no repeat, the player stays
        // on song(3) and stops.
        advance(10_500);
        assertEquals(song(3), player.getNowPlaying());
        assertFalse(player.isPlaying());

        player.setRepeatMode(RepeatMode.ALL);
        player.play();
        // After another 10 500 ms, song(3) has ended again and RepeatMode.ALL wraps to song(1),
        // which keeps playing.
        advance(10_500);
        assertEquals(song(1), player.getNowPlaying());
        assertTrue(player.isPlaying());
    }

    @Test
    public void removingTheCurrentSongPlaysTheNextOne() {
        player.setQueue(songs, 0);
        advance(1_000);
        // Removing the playing song at index 0 moves playback to the song that follows it.
        player.removeFromQueue(0);
        advance(0);
        assertEquals(song(2), player.getNowPlaying());
        assertTrue(player.isPlaying());
    }
}
