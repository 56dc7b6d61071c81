/*
 * Drives ListFragment in its album, artist and genre modes inside a LibraryActivity opened on the
 * test library from LibraryActivityTest, whose device helper also returns the MusicPlayer the rows
 * act on. Each helper call adds a fresh fragment to the pager container and idles the main looper,
 * so the list is filled before its rows are read. Clicks, long clicks and popup-menu items are
 * then checked against the next started activity, the player's queue and the selection held by one
 * shared ActionModeCallback. RxJavaHooks are reset after each test, so scheduler hooks installed
 * during a test do not reach the next one.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivity;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivityTest;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AlbumActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.ArtistActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.GenreActivity;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.playback.MusicPlayer;
import com.braledor.fl.moodbeatsmp.selection.ActionModeCallback;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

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

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class ListFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LibraryActivity activity;
    private MusicPlayer player;
    private ActionModeCallback callback;

    @Before
    public void setUp() throws Exception {
        // The device is set up on the temporary folder before the activity opens, and the returned
        // player is kept so tests can read the queue and the now-playing song that row actions
        // change.
        player = LibraryActivityTest.device(folder.getRoot());
        activity = LibraryActivityTest.openWithLibrary();
        // One callback is passed to every fragment this test creates, so a selection made on any
        // list is read back through it.
        callback = new ActionModeCallback(activity);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    private List<View> rows(int mode) {
        return LibraryActivityTest.rows(list(mode));
    }

    private RecyclerView list(int mode) {
        // Every call adds another fragment to the same container; each helper uses only the one it
        // just created, whose root view is the RecyclerView itself.
        ListFragment fragment = ListFragment.newInstance(mode, callback);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.library_pager_container, fragment).commitNow();
        // commitNow attaches the fragment, and idling the main looper runs posted work such as the
        // list load, so rows exist when the view is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) fragment.getView();
    }

    private List<String> titles(int mode) {
        return LibraryActivityTest.rowTexts(list(mode), R.id.instance_title);
    }

    // Picks an item of the row's menu
    private void menu(View row, int item) {
        row.findViewById(R.id.instance_more).performClick();
        // The item is chosen by its position in the popup's list, with no view passed; idling
        // afterwards lets the chosen action finish before the test asserts.
        LibraryActivityTest.popupMenu(activity).performItemClick(null, item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String opened() {
        // Each call takes the next intent the activity recorded, so consecutive calls report
        // consecutive launches.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private List<String> queue() {
        List<String> titles = new ArrayList<>();
        for (Song song : player.getQueue().getSongs()) {
            titles.add(song.getTitle());
        }
        return titles;
    }

    @Test
    public void listsAlbumsArtistsAndGenres() {
        assertEquals(Arrays.asList("Key Studies", "Tempo Tests"), titles(ListFragment.ALBUMS));
        assertEquals(Arrays.asList("Quiet Keys", "The Testers"), titles(ListFragment.ARTISTS));
        assertEquals(Arrays.asList("Jazz", "Pop", "Rock"), titles(ListFragment.GENRES));
    }

    @Test
    public void albumRowOpensTheAlbumAndItsMenuPlaysQueuesAndGoesToTheArtist() {
        List<View> albums = rows(ListFragment.ALBUMS);
        albums.get(0).performClick();
        assertEquals(AlbumActivity.class.getName(), opened());

        menu(albums.get(0), 0);
        // Menu item 0 on the first album plays it, which makes Bright Loop the now-playing song.
        assertEquals("Bright Loop", player.getNowPlaying().getTitle());
        menu(albums.get(1), 2);
        menu(albums.get(1), 1);
        // The second album's two songs appear twice in the expected queue: once straight after the
        // playing song (from item 2) and once at the end (from item 1). The order of the two menu
        // calls is therefore part of what is checked.
        assertEquals(Arrays.asList("Bright Loop", "Slow Evening", "Morning Drive", "Minor Steps", "Slow Evening",
                "Morning Drive"), queue());
        menu(albums.get(1), 3);
        assertEquals(ArtistActivity.class.getName(), opened());
    }

    @Test
    public void genreRowOpensTheGenreAndItsMenuQueuesItsSongs() {
        List<View> genres = rows(ListFragment.GENRES);
        genres.get(0).performClick();
        assertEquals(GenreActivity.class.getName(), opened());

        menu(genres.get(1), 1);
        menu(genres.get(0), 0);
        // The queue is read after both genre actions, so the expected list reflects the second
        // action's effect on top of the first.
        assertEquals(Arrays.asList("Slow Evening", "Minor Steps", "Morning Drive"), queue());
    }

    // The row's image once loaded: "web" for the service's, else the resource it was made from
    private Object image(View row, int imageId) throws InterruptedException {
        ImageView image = (ImageView) row.findViewById(imageId);
        // The image loads on another thread, so the loop polls up to 50 times, 20 ms apart (about
        // one second). Each round idles the main looper and re-runs the row's bindings, so a
        // finished load reaches the ImageView.
        for (int i = 0; i < 50 && !(image.getDrawable() instanceof GlideDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            DataBindingUtil.getBinding(row).executePendingBindings();
        }
        // If no GlideDrawable arrived, the shadow's source resource id is returned instead, which
        // lets the caller compare it with a drawable resource.
        return image.getDrawable() instanceof GlideDrawable ? "web" : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    // The artist-info service's image shows on rows and cards only when the network setting allows it
    @Test
    public void artistRowsAndCardsOpenSelectAndShowTheWebImageOnlyWhenAllowed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Prepares an image file in the temporary folder for the artist "Quiet Keys", so a web
        // image exists to be shown once the setting allows it.
        LibraryActivityTest.artistWithImage(folder.newFile("quiet.png"), "Quiet Keys");

        View row = rows(ListFragment.ARTISTS).get(0);
        // With the default preferences the row keeps the bundled art_default drawable even though
        // an image is available.
        assertEquals(R.drawable.art_default, image(row, R.id.artist_artwork));
        row.performClick();
        assertEquals(ArtistActivity.class.getName(), opened());
        // A long click starts selection mode and selects the artist's two songs; the following
        // plain click deselects the row, which leaves the action mode inactive.
        row.performLongClick();
        assertEquals(2, callback.getSelectedSongs().size());
        row.performClick();
        assertTrue(callback.isInactive());

        // Allowing mobile data and choosing view mode "1" takes effect only on a list created
        // afterwards, so the next rows() call builds a new fragment that shows cards with
        // card_artwork.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.pref_key_mobile_data), true)
                .putString(app.getString(R.string.pref_key_view_mode), "1").commit();
        View card = rows(ListFragment.ARTISTS).get(0);
        assertEquals("web", image(card, R.id.card_artwork));
        card.performLongClick();
        // Pending bindings are executed so the activated state set by the selection reaches the
        // card's title view before it is checked.
        DataBindingUtil.getBinding(card).executePendingBindings();
        assertTrue(card.findViewById(R.id.card_title).isActivated());
        assertEquals(2, callback.getSelectedSongs().size());
    }
}
