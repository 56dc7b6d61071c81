/*
 * Drives a real MusicPlayer through a three-song queue on Robolectric's paused main looper and
 * checks what a PlayerCallback records in a PlayStatsStore: songs that play to their end count as
 * recent plays, and a skipped song counts among the most skipped. The library behind the stats
 * store is a dynamic proxy, injected through the store's members injector. The store is fully
 * built before the callback gets it, and the callback is set on the player before any queue is
 * given. Playback time moves only when the test idles the main looper, so each song's end is
 * reached by advancing the looper's clock.
 */
package com.braledor.fl.moodbeatsmp.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayStatsStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayStatsStoreMembersInjector;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.playback.MusicPlayer;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerCallbackTest {

    /**
     * Each song is 10 000 ms long and has its own path under /music, which is the key its media
     * info is registered under below.
     */
    private static Song song(long id) {
        return new Song(id, "t" + id, "artist", 1, "album", 1, 10_000, id, "/music/" + id + ".wav");
    }

    @Test
    public void songsPlayedToTheEndAndSkippedSongsAreCounted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        List<Song> songs = Arrays.asList(song(1), song(2), song(3));
        for (Song song : songs) {
            // ShadowMediaPlayer can only prepare sources it has media info for. Registering 10 000
            // ms with no preparation delay lets each song finish once the looper is idled past
            // that time.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, song.getUri()),
                    new ShadowMediaPlayer.MediaInfo(10_000, 0));
        }
        // Every call on the proxy, whatever the method or arguments, returns an Observable of the
        // same three songs. Whatever the stats store asks of the library, it gets this list.
        MusicStore library = (MusicStore) Proxy.newProxyInstance(MusicStore.class.getClassLoader(),
                new Class[]{MusicStore.class}, (p, m, args) -> rx.Observable.just(songs));
        PlayStatsStore stats = new PlayStatsStore(app);
        PlayStatsStoreMembersInjector.create(() -> library).injectMembers(stats);
        PlayerCallback callback = new PlayerCallback();
        callback.playCountStore = stats;
        MusicPlayer player = new MusicPlayer(app);
        player.setCallback(callback);

        player.setQueue(songs, 0);
        advance(10_500);   // song 1 played through, song 2 starts
        player.skip();     // song 2 skipped
        Thread.sleep(5);   // the stats store stamps plays with the wall clock, which the looper doesn't move
        advance(10_500);   // song 3 played through, end of queue

        // Recently played lists the newest first: song 3 ended after song 1. Song 2 is absent
        // there and appears only among the most skipped.
        assertEquals(Arrays.asList(song(3), song(1)), stats.getRecentlyPlayed().toBlocking().first());
        assertEquals(Collections.singletonList(song(2)), stats.getMostSkipped().toBlocking().first());
    }

    /**
     * idleFor runs every main-looper task due within the given time and moves the looper clock
     * forward, which is what brings each song to its end.
     */
    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
