/*
 * Opens the album screen for the album of one sample song and checks its title and song list. The
 * ItemScreens helpers build the library, find the song and read the row titles. tearDown resets
 * RxJava hooks.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import static org.junit.Assert.assertEquals;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.models.Album;

import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void listsTheAlbumsSongs() throws Exception {
        MusicStore store = ItemScreens.library(folder.getRoot());
        // The album is found through the id on a known song. It is loaded synchronously with
        // toBlocking().single(), which requires exactly one emission.
        Album album = store.loadAlbum(ItemScreens.song(store, "Morning Drive").getAlbumId()).toBlocking().single();

        AlbumActivity activity = ItemScreens.open(AlbumActivity.class,
                AlbumActivity.createIntent(RuntimeEnvironment.getApplication(), album));
        assertEquals("Tempo Tests", activity.getTitle().toString());
        // The songs must be listed in this order, "Slow Evening" before "Morning Drive".
        assertEquals(Arrays.asList("Slow Evening", "Morning Drive"), ItemScreens.titles(activity, R.id.list));
    }
}
