/*
 * Checks that PlaylistStore keeps playlists across instances. Each newStore() builds and loads a
 * fresh store on the same context, so whatever a later store sees was saved by an earlier one. The
 * MusicStore proxy returns the three-song library for getSongs and false for every other call. The
 * IO scheduler is made immediate, so loads and saves finish before the next line runs. One test
 * edits a normal playlist. The other saves an auto playlist with a mood rule and resolves it
 * against analysis rows inserted through the content resolver.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;
import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;
import com.braledor.fl.moodbeatsmp.models.MoodQuery;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.models.SongContract;
import com.braledor.fl.moodbeatsmp.models.playlistrules.AutoPlaylistRule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlaylistStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Song> library = Arrays.asList(song(1), song(2), song(3));
    // Stands in for the device library: the three songs above, already loaded
    private final MusicStore music = (MusicStore) java.lang.reflect.Proxy.newProxyInstance(
            MusicStore.class.getClassLoader(), new Class[]{MusicStore.class},
            (proxy, method, args) -> method.getName().equals("getSongs")
                    ? Observable.just(library) : Observable.just(false));

    @Before
    public void runOnCaller() {
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    }

    @After
    public void reset() {
        RxJavaHooks.reset();
    }

    private static Song song(long id) {
        // Tests build a new Song for each comparison, so the list assertions hold only if equal
        // fields make equal Songs.
        return new Song(id, "T" + id, "A", 1, "B", 1, 1000, id, "/music/" + id + ".wav");
    }

    /**
     * With the immediate scheduler, load() has finished when this returns.
     */
    private PlaylistStore newStore() {
        PlaylistStore store = new PlaylistStore(context, music, null);
        store.load();
        return store;
    }

    private static <T> T first(Observable<T> observable) {
        return observable.toBlocking().first();
    }

    @Test
    public void playlistEditsPersistAcrossInstances() {
        PlaylistStore store = newStore();
        Playlist road = store.makePlaylist("Road", Arrays.asList(song(1), song(2)));
        store.addToPlaylist(road, Collections.singletonList(song(3)));
        // Contents go from [1, 2] to [1, 2, 3] after the add, to [2, 3] after removing index 0,
        // and to [3, 2] after moving index 1 to 0.
        store.removeFromPlaylist(road, 0);
        store.moveSong(road, 1, 0);

        PlaylistStore reopened = newStore();
        assertEquals(true, reopened.isLoaded());
        Playlist loaded = first(reopened.getPlaylists()).get(0);
        assertEquals("Road", loaded.getName());
        assertEquals(Arrays.asList(song(3), song(2)), first(reopened.getSongs(loaded)));

        // A third store sees no playlists, so the deletion was saved too.
        reopened.deletePlaylist(loaded);
        assertEquals(0, first(newStore().getPlaylists()).size());
    }

    @Test
    public void moodRuleChoosesSongsWithTheMoodsKeys() {
        // Analysis rows give song 2 the key 8A and song 3 the key 3B; song 1 has none.
        context.getContentResolver().insert(SongContract.MediaColumns.CONTENT_URI,
                AnalyzedTrack.toContentValues(new AnalyzedTrack(2, "8A", 120), true));
        context.getContentResolver().insert(SongContract.MediaColumns.CONTENT_URI,
                AnalyzedTrack.toContentValues(new AnalyzedTrack(3, "3B", 90), true));
        // The rule's String value is null, and the keys travel in the MoodQuery.
        AutoPlaylistRule mood = new AutoPlaylistRule(18, 19, null, new MoodQuery("8A", "9A"));
        PlaylistStore store = newStore();
        AutoPlaylist calm = store.makeAutoPlaylist(
                new AutoPlaylist(null, "Calm", Collections.singletonList(mood), true, false, 0, 0));

        // The playlist read by a new store is an AutoPlaylist with the same id, and its mood keeps
        // 9A as the second key.
        AutoPlaylist loaded = (AutoPlaylist) first(newStore().getPlaylists()).get(0);
        assertEquals(calm.getId(), loaded.getId());
        assertEquals("9A", loaded.getRules().get(0).getMood().keys()[1]);
        // Only song 2's 8A is among the mood keys; song 3 with 3B and song 1 with no row are left
        // out.
        assertEquals(Collections.singletonList(song(2)), first(newStore().getSongs(loaded)));

        // Deleting through the first store still removes the playlist that other stores read.
        store.deletePlaylist(loaded);
        assertEquals(0, first(newStore().getPlaylists()).size());
    }
}
