/*
 * Records plays and skips in a PlayStatsStore and checks its recently played, most played and most
 * skipped lists. The store gets its MusicStore through PlayStatsStoreMembersInjector. Here that is
 * a proxy whose every method returns the three library songs. Song 9 is played once but is absent
 * from that library, so it must appear in no list.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.braledor.fl.moodbeatsmp.models.Song;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayStatsStoreTest {

    private static Song song(long id) {
        return new Song(id, "t" + id, "artist", 1, "album", 1, 1000, id, "/music/" + id + ".wav");
    }

    @Test
    public void listsFollowTheRecordedPlaysAndSkips() throws InterruptedException {
        Song a = song(1), b = song(2), c = song(3), gone = song(9);
        // The library as the MusicStore gives it; song 9 is no longer in it
        MusicStore music = (MusicStore) Proxy.newProxyInstance(MusicStore.class.getClassLoader(),
                new Class[]{MusicStore.class}, (p, m, args) -> rx.Observable.just(Arrays.asList(c, b, a)));
        PlayStatsStore store = new PlayStatsStore(RuntimeEnvironment.getApplication());
        // Injects the proxy as the store's MusicStore before anything is recorded.
        PlayStatsStoreMembersInjector.create(() -> music).injectMembers(store);

        for (Song s : new Song[]{a, a, gone, b}) {
            store.onSongPlayed(s);
            // The 5 ms pauses give each event its own time, so the recency order is decided by
            // time rather than by a tie.
            Thread.sleep(5);
        }
        for (Song s : new Song[]{a, c, c}) {
            store.onSongSkipped(s);
            Thread.sleep(5);
        }

        // b was played last and a earlier, while the play of song 9 is dropped; each song appears
        // once even though a was played twice.
        assertEquals(Arrays.asList(b, a), first(store.getRecentlyPlayed()));
        // a has two plays and ranks above b with one.
        assertEquals(Arrays.asList(a, b), first(store.getMostPlayed()));
        // c has two skips and ranks above a with one.
        assertEquals(Arrays.asList(c, a), first(store.getMostSkipped()));
    }

    private static List<Song> first(rx.Observable<List<Song>> songs) {
        return songs.toBlocking().first();
    }
}
