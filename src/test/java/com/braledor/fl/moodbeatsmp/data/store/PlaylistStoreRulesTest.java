/*
 * Builds a PlaylistStore over a MediaStoreMusicStore loaded from MediaStoreStandIn and checks, one
 * rule kind at a time, which sample songs an AutoPlaylist selects. The IO scheduler is made
 * immediate, so loading and getSongs run on the test thread. The settings proxy returns an empty
 * list for every call, so no folder filter applies. Each check builds a playlist with
 * makeAutoPlaylist and reads the titles it yields, which follow library order.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import static com.braledor.fl.moodbeatsmp.models.playlistrules.AutoPlaylistRule.*;
import static org.junit.Assert.assertEquals;

import android.provider.MediaStore;

import com.android.providers.media.MediaStoreStandIn;
import com.braledor.fl.moodbeatsmp.SampleSongs;
import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.models.playlistrules.AutoPlaylistRule;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

// The rules of auto playlists over the sample songs, newest first: Bright Loop, Minor Steps (Quiet
// Keys, Key Studies), Slow Evening, Morning Drive (The Testers, Tempo Tests)
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlaylistStoreRulesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private PlaylistStore store;
    private List<Song> library;

    @Before
    public void setUp() throws Exception {
        // Installed before any store work, so IO-scheduled calls run inline; reset() undoes it
        // after each test.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        SampleSongs.writeAll(folder.getRoot());
        MediaStoreStandIn.setFolder(folder.getRoot());
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
        // Every PrefStore method answers with a new empty list, so all four sample songs are in
        // the library.
        PrefStore settings = (PrefStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{PrefStore.class}, (proxy, method, args) -> new ArrayList<String>());
        MusicStore music = new MediaStoreMusicStore(RuntimeEnvironment.getApplication(), settings);
        music.load();
        // Kept so that helpers can look up ids and dates by title.
        library = music.getSongs().toBlocking().first();
        store = new PlaylistStore(RuntimeEnvironment.getApplication(), music, null);
        store.load();
    }

    @After
    public void reset() {
        RxJavaHooks.reset();
    }

    private Song song(String title) {
        for (Song song : library)
            if (song.getTitle().equals(title)) return song;
        // A missing title fails the test at once instead of passing null into a rule.
        throw new AssertionError(title);
    }

    private static AutoPlaylistRule rule(int property, int operator, Object value) {
        // The value goes in as its String form, and no mood query is given.
        return new AutoPlaylistRule(property, operator, String.valueOf(value), null);
    }

    /**
     * all picks match-all or match-any; capped, max and truncate set whether a song limit applies,
     * its size, and which songs are kept, as songCapKeepsTheChosenBySongs shows.
     */
    private List<String> chosen(boolean all, boolean capped, int max, int truncate, AutoPlaylistRule... rules) {
        AutoPlaylist playlist = store.makeAutoPlaylist(
                new AutoPlaylist(null, "Auto", Arrays.asList(rules), all, capped, max, truncate));
        List<String> titles = new ArrayList<>();
        for (Song song : store.getSongs(playlist).toBlocking().first())
            titles.add(song.getTitle());
        return titles;
    }

    private List<String> chosen(AutoPlaylistRule rule) {
        // One rule, match-all, no song limit.
        return chosen(true, false, 0, 0, rule);
    }

    @Test
    public void songArtistAndAlbumOperators() {
        long steps = song("Minor Steps").getId();
        // SONG IS compares the song id, while CONTAINS and NOT_CONTAINS match title text
        // regardless of case, as "LOOP" finding Bright Loop shows.
        assertEquals(Collections.singletonList("Minor Steps"), chosen(rule(SONG, IS, steps)));
        assertEquals(Arrays.asList("Bright Loop", "Slow Evening", "Morning Drive"), chosen(rule(SONG, IS_NOT, steps)));
        assertEquals(Collections.singletonList("Bright Loop"), chosen(rule(SONG, CONTAINS, "LOOP")));
        // Slow Evening is dropped only for its capital S, so NOT_CONTAINS also ignores case.
        assertEquals(Arrays.asList("Bright Loop", "Morning Drive"), chosen(rule(SONG, NOT_CONTAINS, "s")));
        assertEquals(Arrays.asList("Slow Evening", "Morning Drive"),
                chosen(rule(ARTIST, IS, song("Morning Drive").getArtistId())));
        // "key" matches the album Key Studies only because case is ignored.
        assertEquals(Arrays.asList("Bright Loop", "Minor Steps"), chosen(rule(ALBUM, CONTAINS, "key")));
    }

    @Test
    public void playlistAndDateOperators() {
        // A normal playlist holding Slow Evening; PLAYLIST rules refer to it by id.
        Playlist road = store.makePlaylist("Road", Collections.singletonList(song("Slow Evening")));
        assertEquals(Collections.singletonList("Slow Evening"), chosen(rule(PLAYLIST, IS, road.getId())));
        assertEquals(Arrays.asList("Bright Loop", "Minor Steps", "Morning Drive"),
                chosen(rule(PLAYLIST, IS_NOT, road.getId())));
        // The date added of Minor Steps is the boundary; BEFORE and AFTER both leave it out,
        // giving the two older songs and the one newer song.
        long added = song("Minor Steps").getDateAdded();
        assertEquals(Arrays.asList("Slow Evening", "Morning Drive"), chosen(rule(DATE_ADDED, BEFORE, added)));
        assertEquals(Collections.singletonList("Bright Loop"), chosen(rule(DATE_ADDED, AFTER, added)));
    }

    @Test
    public void genreOperators() {
        // The two Testers songs are Pop, and IS_NOT Jazz drops only Minor Steps, so Bright Loop is
        // neither Pop nor Jazz.
        assertEquals(Arrays.asList("Slow Evening", "Morning Drive"), chosen(rule(GENRE, IS, "Pop")));
        assertEquals(Arrays.asList("Bright Loop", "Slow Evening", "Morning Drive"), chosen(rule(GENRE, IS_NOT, "Jazz")));
    }

    @Test
    public void matchAllVersusAny() {
        AutoPlaylistRule album = rule(ALBUM, CONTAINS, "key");
        AutoPlaylistRule drive = rule(SONG, CONTAINS, "drive");
        // No song is in a "key" album and also has "drive" in its title, so match-all gives
        // nothing, while match-any gives the union in library order.
        assertEquals(Collections.emptyList(), chosen(true, false, 0, 0, album, drive));
        assertEquals(Arrays.asList("Bright Loop", "Minor Steps", "Morning Drive"), chosen(false, false, 0, 0, album, drive));
    }

    @Test
    public void songCapKeepsTheChosenBySongs() {
        // No title contains "zzz", so every song matches and only the limit decides.
        AutoPlaylistRule every = rule(SONG, NOT_CONTAINS, "zzz");
        // With capped false, max 2 has no effect.
        assertEquals(4, chosen(true, false, 2, 0, every).size());
        // truncate 0 keeps the first songs in library order, newest first.
        assertEquals(Arrays.asList("Bright Loop", "Minor Steps"), chosen(true, true, 2, 0, every));
        // truncate 1 gives the two oldest songs, oldest first.
        assertEquals(Arrays.asList("Morning Drive", "Slow Evening"), chosen(true, true, 2, 1, every));
        // Only the count is asserted for truncate 2.
        assertEquals(3, chosen(true, true, 3, 2, every).size());
    }
}
