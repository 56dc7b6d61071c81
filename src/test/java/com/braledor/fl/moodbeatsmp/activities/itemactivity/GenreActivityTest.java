/*
 * Checks that the genre screen lists only the songs of the genre it was opened for. The test reads
 * the sample library through ItemScreens, picks the genre named Jazz from the store, opens the
 * screen for it and reads the titles of its rows.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import static org.junit.Assert.assertEquals;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.models.Genre;

import java.util.Collections;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class GenreActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // Clears any RxJava hooks set while the test ran, so they do not reach the next test.
        RxJavaHooks.reset();
    }

    @Test
    public void listsTheGenresSongs() throws Exception {
        // Writes and serves the sample songs, then reads them into a store.
        MusicStore store = ItemScreens.library(folder.getRoot());
        Genre jazz = null;
        // single() fails unless the genres come as exactly one list; the loop keeps the last genre
        // named Jazz.
        for (Genre genre : store.getGenres().toBlocking().single()) {
            if (genre.getName().equals("Jazz")) {
                jazz = genre;
            }
        }

        GenreActivity activity = ItemScreens.open(GenreActivity.class,
                GenreActivity.createIntent(RuntimeEnvironment.getApplication(), jazz));
        // Only Minor Steps belongs to Jazz among the sample songs.
        assertEquals(Collections.singletonList("Minor Steps"), ItemScreens.titles(activity, R.id.list));
    }
}
