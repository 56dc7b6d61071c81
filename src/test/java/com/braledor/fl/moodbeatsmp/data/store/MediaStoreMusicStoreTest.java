/*
 * Exercises MediaStoreMusicStore against MediaStoreStandIn, registered under MediaStore.AUTHORITY
 * over a temporary folder of sample songs. Each store reads its included and excluded folders
 * through a PrefStore proxy backed by two mutable lists, so a test changes the folder filter by
 * editing those lists between calls. The tests cover load order and metadata, folder filtering,
 * case-insensitive search, and LibraryLoader.loadSongs with a caller's SQL selection. They also
 * cover change signals from LibraryLoader.observeRefresh.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.provider.MediaStore;

import com.android.providers.media.MediaStoreStandIn;
import com.braledor.fl.moodbeatsmp.SampleSongs;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.models.SongContract;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaStoreMusicStoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Absolute path of the temporary folder; expected data paths and folder filters are built from
     * it.
     */
    private String root;
    /**
     * Folders the proxy returns for getIncludedFolders; when empty, all folders count, as the last
     * step of keepsToIncludedFoldersOutsideExcludedOnes shows.
     */
    private List<String> included = new ArrayList<>();
    /**
     * Returned for every other PrefStore call, including the excluded-folder list.
     */
    private List<String> excluded = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        SampleSongs.writeAll(folder.getRoot());
        root = folder.getRoot().getAbsolutePath();
        // The folder is set before the provider is built and registered, so media queries through
        // the resolver read the sample files just written.
        MediaStoreStandIn.setFolder(folder.getRoot());
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
    }

    // Settings answering only the folder lists
    private MusicStore store() {
        // Any method other than getIncludedFolders gets the excluded list, so a PrefStore call
        // with a different return type would fail with a ClassCastException.
        PrefStore settings = (PrefStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{PrefStore.class},
                (proxy, method, args) -> method.getName().equals("getIncludedFolders") ? included : excluded);
        // The proxy hands back the live lists, so edits made after store() still change what this
        // store filters, as later steps of the tests rely on.
        return new MediaStoreMusicStore(RuntimeEnvironment.getApplication(), settings);
    }

    private static List<String> titles(List<Song> songs) {
        List<String> titles = new ArrayList<>();
        for (Song song : songs)
            titles.add(song.getTitle());
        return titles;
    }

    @Test
    public void loadsTaggedSongsNewestFirst() {
        MusicStore store = store();
        // cache() keeps the first two loading states; subscribing before load() lets it see both
        // the true and the false asserted below.
        rx.Observable<List<Boolean>> loading = store.observeLoading().take(2).toList().cache();
        loading.subscribe();
        store.load();
        // getSongs is read with first(), since single() would need the stream to complete after
        // one item.
        List<Song> songs = store.getSongs().toBlocking().first();

        // Newest first: both Quiet Keys songs come before both Testers songs.
        assertEquals(Arrays.asList("Bright Loop", "Minor Steps", "Slow Evening", "Morning Drive"), titles(songs));
        assertEquals(true, store.isLoaded());
        assertEquals(Arrays.asList(true, false), loading.toBlocking().single());
        // Index 3 is the oldest song because the list is newest first.
        Song oldest = songs.get(3);
        assertEquals("The Testers", oldest.getArtistName());
        assertEquals("Tempo Tests", oldest.getAlbumName());
        assertEquals(20000, oldest.getDuration());
        assertEquals(root + "/testers/morning_drive.wav", oldest.getData());
        // The album and artist ids taken from a song resolve back through loadAlbum and
        // loadArtist; that artist has the two Testers songs.
        assertEquals("Tempo Tests", store.loadAlbum(oldest.getAlbumId()).toBlocking().single().getName());
        assertEquals(Arrays.asList("Slow Evening", "Morning Drive"), titles(store.getSongsByArtist(
                store.loadArtist(oldest.getArtistId()).toBlocking().single()).toBlocking().single()));
        assertEquals("Slow Evening", store.getSong(songs.get(2).getId()).toBlocking().single().getTitle());
        // With no folder filter, all four songs count as recently added.
        assertEquals(4, store.getRecentlyAdded().toBlocking().single().size());
    }

    @Test
    public void keepsToIncludedFoldersOutsideExcludedOnes() {
        // Set before the store is built; getRecentlyAdded honours it without a call to load().
        included.add(root + "/quiet_keys");
        MusicStore store = store();
        List<Song> recent = store.getRecentlyAdded().toBlocking().single();
        assertEquals(Arrays.asList("Bright Loop", "Minor Steps"), titles(recent));

        // Added after the earlier call and still applied: excluding the demos subfolder drops
        // Bright Loop even though its parent is included.
        excluded.add(root + "/quiet_keys/demos");
        assertEquals(Collections.singletonList("Minor Steps"), titles(store.getSongsByArtist(
                new Artist(recent.get(0).getArtistId(), "Quiet Keys")).toBlocking().single()));

        // With no included folders, every folder counts except the still-excluded demos; load()
        // runs again before getSongs is read.
        included.clear();
        store.load();
        assertEquals(Arrays.asList("Minor Steps", "Slow Evening", "Morning Drive"),
                titles(store.getSongs().toBlocking().first()));
    }

    @Test
    public void searchesByNameIgnoringCaseAndSongsOnlyInTheChosenFolders() {
        MusicStore store = store();
        // "IN" matches Minor, Evening and Morning regardless of case; Bright Loop has no "in".
        assertEquals(Arrays.asList("Minor Steps", "Slow Evening", "Morning Drive"),
                titles(store.searchForSongs("IN").toBlocking().single()));
        assertEquals("Key Studies", store.searchForAlbums("stud").toBlocking().single().get(0).getName());
        assertEquals("The Testers", store.searchForArtists("TEST").toBlocking().single().get(0).getName());
        assertEquals("Jazz", store.searchForGenres("az").toBlocking().single().get(0).getName());
        // From here song search keeps to quiet_keys, where Minor Steps is the only title
        // containing "in".
        included.add(root + "/quiet_keys");
        assertEquals(Collections.singletonList("Minor Steps"), titles(store.searchForSongs("in").toBlocking().single()));
    }

    @Test
    public void loadsSongsInIdOrderWithTheSelectionOfAudioProcessor() {
        List<Song> newestFirst = store().getRecentlyAdded().toBlocking().single();
        // Reverses the newest-first list, so ids runs from oldest to newest.
        long[] ids = new long[4];
        for (int i = 0; i < 4; i++)
            ids[i] = newestFirst.get(3 - i).getId();

        // A raw SQL clause on the _data column that drops every file under testers/.
        String selection = "_data NOT LIKE '" + root + "/testers/%'";
        // The two remaining songs come back in the order of the ids array: Minor Steps, then
        // Bright Loop.
        assertEquals(Arrays.asList("Minor Steps", "Bright Loop"),
                titles(LibraryLoader.loadSongs(ids, RuntimeEnvironment.getApplication(), selection)));
    }

    @Test
    public void signalsEachChangeOfTheAnalysisRowsUntilUnsubscribed() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        List<Boolean> seen = new ArrayList<>();
        // Emits true for a change on a SongContract row URI; after unsubscribe, the change to the
        // table URI adds nothing.
        rx.Subscription subscription = LibraryLoader.observeRefresh(RuntimeEnvironment.getApplication())
                .subscribe(seen::add);
        resolver.notifyChange(SongContract.MediaColumns.withId(5), null);
        subscription.unsubscribe();
        resolver.notifyChange(SongContract.MediaColumns.CONTENT_URI, null);

        assertEquals(Collections.singletonList(true), seen);
    }
}
