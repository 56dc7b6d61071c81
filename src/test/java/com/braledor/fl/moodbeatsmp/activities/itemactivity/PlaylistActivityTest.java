/*
 * Checks the user playlist screen: dragging a row reorders the stored playlist, removing a song
 * can be undone, and tapping a row starts playback. The test fills the stores through an injected
 * PlaylistActivity and makes a playlist of the first three library songs. It opens the screen and
 * performs each action through the screen's views or drag callback. After each step it compares
 * the titles kept in the playlist store with the expected order. The music player returned by the
 * device setup is then queried for what is playing.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivityTest;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.models.Song;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class PlaylistActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The player set up by the device; the last step checks its queue and current song.
     */
    private com.braledor.fl.moodbeatsmp.playback.MusicPlayer player;

    @Before
    public void setUp() throws Exception {
        player = LibraryActivityTest.device(folder.getRoot());
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * The playlist's titles in the order the store keeps them, read independently of the screen.
     */
    private static List<String> stored(PlaylistActivity stores, Playlist playlist) {
        List<String> titles = new ArrayList<>();
        for (Song song : stores.playlistStore.getSongs(playlist).toBlocking().first()) {
            titles.add(song.getTitle());
        }
        return titles;
    }

    /**
     * Depth-first search for a TextView whose text equals the given text; returns the first found
     * in child order, or null if none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Views that are not ViewGroups end the loop at once, so leaves are only checked against
        // the text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void movesAndRemovesSongsWithUndoAndATapPlaysFromTheSong() throws Exception {
        // Never created; it only receives its stores from the component, which are loaded here.
        PlaylistActivity stores = new PlaylistActivity();
        MBApplication.getComponent(RuntimeEnvironment.getApplication()).injectPlaylistActivity(stores);
        stores.musicStore.load();
        stores.playlistStore.load();
        List<Song> library = stores.musicStore.getSongs().toBlocking().first();
        // The library is newest first, so the playlist holds Bright Loop, Minor Steps and Slow
        // Evening.
        Playlist playlist = stores.playlistStore.makePlaylist("Mine", library.subList(0, 3));
        PlaylistActivity activity = ItemScreens.open(PlaylistActivity.class,
                PlaylistActivity.createIntent(RuntimeEnvironment.getApplication(), playlist));
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        assertEquals(Arrays.asList("Bright Loop", "Minor Steps", "Slow Evening"), ItemScreens.titles(activity, R.id.list));

        // The first song dragged one place down
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // onMove followed by clearView is what a drag and drop does; the store is read only after
        // the drop has finished.
        activity.dragCallback.onMove(list, first, list.findViewHolderForAdapterPosition(1));
        activity.dragCallback.clearView(list, first);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Minor Steps", "Bright Loop", "Slow Evening"), stored(stores, playlist));

        // The last song removed through its row's menu, then put back
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.instance_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow window manager lists the windows added to the activity; the popup is the
        // newest, and its ListView sits two ViewGroup levels down.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView menu = (ListView) ((ViewGroup) ((ViewGroup) windows.get(windows.size() - 1)).getChildAt(0)).getChildAt(0);
        // The third menu entry removes the row's song, Slow Evening, from the stored playlist.
        menu.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Minor Steps", "Bright Loop"), stored(stores, playlist));
        // Clicking the view with the text Undo puts Slow Evening back at the end.
        find(activity.getWindow().getDecorView(), "Undo").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Minor Steps", "Bright Loop", "Slow Evening"), stored(stores, playlist));
        // The screen's rows match the stored order after the undo.
        assertEquals(stored(stores, playlist), ItemScreens.titles(activity, R.id.list));

        // A tap on a row plays the playlist from that song
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bright Loop", player.getNowPlaying().getTitle());
        // All three songs of the playlist are queued, and playback starts at the tapped song.
        assertEquals(3, player.getQueue().getSongs().size());
    }
}
