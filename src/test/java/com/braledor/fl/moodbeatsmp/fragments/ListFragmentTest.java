package com.braledor.fl.moodbeatsmp.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivity;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivityTest;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class ListFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LibraryActivity activity;

    @Before
    public void setUp() throws Exception {
        LibraryActivityTest.device(folder.getRoot());
        activity = LibraryActivityTest.openWithLibrary();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    private List<String> titles(int mode) {
        ListFragment fragment = ListFragment.newInstance(mode, null);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.library_pager_container, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return LibraryActivityTest.rowTexts((RecyclerView) fragment.getView(), R.id.instance_title);
    }

    @Test
    public void listsAlbumsArtistsAndGenres() {
        assertEquals(Arrays.asList("Key Studies", "Tempo Tests"), titles(ListFragment.ALBUMS));
        assertEquals(Arrays.asList("Quiet Keys", "The Testers"), titles(ListFragment.ARTISTS));
        assertEquals(Arrays.asList("Jazz", "Pop", "Rock"), titles(ListFragment.GENRES));
    }
}
