package com.braledor.fl.moodbeatsmp.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.ActionBarContextView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivity;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivityTest;
import com.braledor.fl.moodbeatsmp.models.Artist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.playback.MusicPlayer;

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
import org.robolectric.fakes.RoboMenuItem;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class ActionModeCallbackTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LibraryActivity activity;
    private ActionModeCallback callback;
    private List<Song> songs;
    private MusicPlayer player;

    @Before
    public void setUp() throws Exception {
        player = LibraryActivityTest.device(folder.getRoot());
        activity = Robolectric.setupActivity(LibraryActivity.class);
        callback = new ActionModeCallback(activity);
        callback.store.load();
        songs = callback.store.getSongs().toBlocking().first();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    private String title() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((ActionBarContextView) activity.findViewById(R.id.action_mode_bar)).getTitle().toString();
    }

    @Test
    public void countsAndTogglesTheSelectedSongs() {
        callback.startWithSong(0, songs.get(0));
        assertEquals("1 selected", title());
        callback.selectSong(1, songs.get(1));
        assertEquals("2 selected", title());
        callback.selectSong(0, songs.get(0));
        assertEquals("1 selected", title());
        assertEquals(Collections.singletonList(songs.get(1)), callback.getSelectedSongs());

        callback.finishActionMode();
        assertTrue(callback.isInactive());
        assertEquals(Collections.emptyList(), callback.getSelectedSongs());
    }

    @Test
    public void actionsWithNoSongSelectedDoNotThrow() {
        Artist artist = new Artist(songs.get(0).getArtistId(), songs.get(0).getArtistName());
        callback.startWithArtist(0, artist);
        assertTrue(callback.onActionItemClicked(null, new RoboMenuItem(R.id.action_mode_goto_album)));
        assertTrue(callback.isInactive());

        callback.startWithArtist(0, artist);
        callback.selectSongs(Collections.emptyList());
        assertTrue(callback.isInactive());
    }

    private void queue(int row, int action) {
        callback.startWithSong(row, songs.get(row));
        callback.onActionItemClicked(null, new RoboMenuItem(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void selectedSongsGoNextOrLastInTheQueue() {
        queue(0, R.id.action_mode_queue_last);
        queue(1, R.id.action_mode_queue_last);
        queue(2, R.id.action_mode_queue_next);
        assertEquals(Arrays.asList(songs.get(0), songs.get(2), songs.get(1)), player.getQueue().getSongs());
        assertEquals(songs.get(0), player.getNowPlaying());
    }
}
