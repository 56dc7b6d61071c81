/*
 * Fixture shared by the player tests. Tests call install before building anything that binds
 * PlayerService, so that the bind reaches the single service created there. They then call advance
 * to move playback along and latest to read a stream's current value. Songs built here carry the
 * same 10 000 ms duration that install registers for their media. The Cover shadow answers
 * getEmbeddedPicture from a static field that a test must set beforehand.
 */
package com.braledor.fl.moodbeatsmp.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.playback.PlayerService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The device's part of playback in tests: songs of 10 s whose media the MediaPlayer knows, and the
 * PlayerService delivered to whoever binds it.
 */
public final class PlayerDevice {

    private PlayerDevice() {
    }

    public static Song song(long id) {
        return new Song(id, "t" + id, "artist " + id, 1, "album", 1, 10_000, id, "/music/" + id + ".wav");
    }

    /**
     * Keeps the ids in the order given. A duplicate id yields an equal song at each of its
     * positions, and no ids yield an empty list.
     */
    public static List<Song> songs(long... ids) {
        List<Song> songs = new ArrayList<>();
        for (long id : ids) {
            songs.add(song(id));
        }
        return songs;
    }

    public static void install(Application app, List<Song> songs) {
        for (Song song : songs) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, song.getUri()),
                    new ShadowMediaPlayer.MediaInfo(10_000, 0));
        }
        // The service is only created, not started. Its onBind binder is handed to the shadow
        // application, so every later bindService for PlayerService's component connects to this
        // one instance.
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlayerService.class), service.onBind(null));
    }

    public static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Blocks for the first item the stream emits. For a stream that replays its last value, this
     * is the current state. For a stream that completes empty, toBlocking().first() throws.
     */
    public static <T> T latest(rx.Observable<T> stream) {
        return stream.toBlocking().first();
    }

    /** The device's decoder as far as Robolectric lacks it: every song file has this cover picture. */
    @Implements(MediaMetadataRetriever.class)
    public static class Cover extends ShadowMediaMetadataRetriever {
        /**
         * Static, and shared by every shadow instance. It stays null, and so does the returned
         * picture, until a test assigns it. Nothing here resets it between tests.
         */
        public static byte[] picture;

        @Implementation
        protected byte[] getEmbeddedPicture() {
            return picture;
        }
    }
}
