/*
 * Checks that AddToPlaylistHelper's dialog adds songs to a chosen playlist or to a newly named
 * one. It covers calling the dialog directly and reaching it from a LibraryActivity song row's
 * menu or from a multi-row selection. setUp writes sample songs into a temporary folder and serves
 * them through the MediaStoreStandIn provider. It also makes RxJava's IO work run on the calling
 * thread and loads a MediaStoreMusicStore from that provider. tearDown resets the hooks so later
 * tests get normal schedulers. The saved helper reads results back through a fresh PlaylistStore
 * rather than the helper's own instance.
 */
package com.braledor.fl.moodbeatsmp.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.android.providers.media.MediaStoreStandIn;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.SampleSongs;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivity;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivityTest;
import com.braledor.fl.moodbeatsmp.data.store.MediaStoreMusicStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PlaylistStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.models.Song;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class AddToPlaylistHelperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MusicStore library;

    @Before
    public void setUp() throws Exception {
        SampleSongs.writeAll(folder.getRoot());
        MediaStoreStandIn.setFolder(folder.getRoot());
        // The provider must be registered under MediaStore.AUTHORITY before the music store loads,
        // since the store queries that authority.
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
        // With the immediate scheduler, loads and writes finish before the call returns, so
        // toBlocking().first() and the assertions never wait on another thread.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // Every PrefStore method answers with an empty ArrayList, so the music store sees empty
        // lists for whatever settings it reads; a method with a non-list return type would fail
        // with a ClassCastException.
        PrefStore settings = (PrefStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{PrefStore.class}, (proxy, method, args) -> new ArrayList<String>());
        library = new MediaStoreMusicStore(RuntimeEnvironment.getApplication(), settings);
        library.load();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    // The playlists as the app's database holds them, each with its song titles
    private String saved() {
        PlaylistStore store = new PlaylistStore(RuntimeEnvironment.getApplication(), library, null);
        store.load();
        StringBuilder text = new StringBuilder();
        // Each playlist is written as "Name: title title;", for example "Road: Bright Loop Minor
        // Steps;".
        for (Playlist playlist : store.getPlaylists().toBlocking().first()) {
            text.append(playlist.getName()).append(':');
            for (Song song : store.getSongs(playlist).toBlocking().first())
                text.append(' ').append(song.getTitle());
            text.append(';');
        }
        return text.toString();
    }

    private static AlertDialog showDialog(AppCompatActivity activity, List<Song> songs) {
        new AddToPlaylistHelper.AddToPlaylistDialog(activity, activity.getSupportFragmentManager())
                .setSongs(songs).setContainer(android.R.id.content).show("PlaylistDialog");
        // Idling lets the fragment transaction commit so the dialog exists before getLatestDialog
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void choose(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        // performItemClick needs a row view, so one is built from the adapter for that position;
        // position also serves as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addsSongsToAChosenOrANewPlaylist() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        UserPlaylistStore store = new AddToPlaylistHelper(activity).playlistStore;
        store.load();
        store.makePlaylist("Road", new ArrayList<>());
        // The library's first two songs, which the assertions below show are "Bright Loop" and
        // "Minor Steps".
        List<Song> songs = library.getSongs().toBlocking().first().subList(0, 2);

        // Position 1 is the existing "Road" playlist; position 0 opens the new-playlist name
        // dialog, as used next.
        choose(showDialog(activity, songs), 1);
        assertEquals("Road: Bright Loop Minor Steps;", saved());

        choose(showDialog(activity, songs.subList(1, 2)), 0);
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText text = (EditText) name.findViewById(R.id.playlist_name_text);
        // "road" differs from "Road" only in case yet is reported as taken, and the positive
        // button stays disabled, so the name check ignores case.
        text.setText("road");
        assertEquals(activity.getString(R.string.playlist_name_taken),
                ((TextInputLayout) name.findViewById(R.id.playlist_name_input)).getError().toString());
        assertFalse(name.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        text.setText("Evening");
        name.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only "Minor Steps" went to Evening, because the second dialog was given songs.subList(1,
        // 2).
        assertEquals("Road: Bright Loop Minor Steps;Evening: Minor Steps;", saved());
    }

    @Test
    public void songRowMenuAndSelectionAddToAPlaylist() throws Exception {
        LibraryActivityTest.device(folder.getRoot());
        LibraryActivity activity = LibraryActivityTest.openWithLibrary();
        // Road is made through a separate helper's store, and the dialog opened from the activity
        // still lists it at position 1.
        new AddToPlaylistHelper(activity).playlistStore.makePlaylist("Road", new ArrayList<>());
        List<View> rows = LibraryActivityTest.rows((RecyclerView) activity.findViewById(R.id.list));
        rows.get(3).findViewById(R.id.instance_more).performClick();
        // Item 2 of the row's popup menu is the add-to-playlist entry, which opens the playlist
        // dialog.
        LibraryActivityTest.popupMenu(activity).performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        choose((AlertDialog) ShadowDialog.getLatestDialog(), 1);

        // The long click starts selection mode with row 0, and the plain click then adds row 1 to
        // the selection.
        rows.get(0).performLongClick();
        rows.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup bar = (ViewGroup) activity.findViewById(R.id.action_mode_bar);
        // The append action lives in the ActionMenuView inside the action mode bar, so the bar's
        // children are searched for it.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ActionMenuView) {
                ((ActionMenuView) bar.getChildAt(i)).getMenu().performIdentifierAction(R.id.action_mode_append, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        choose((AlertDialog) ShadowDialog.getLatestDialog(), 1);
        // The song from the row menu comes first, then the two selected songs in row order, all
        // appended to Road.
        assertEquals("Road: Morning Drive Bright Loop Minor Steps;", saved());
    }
}
