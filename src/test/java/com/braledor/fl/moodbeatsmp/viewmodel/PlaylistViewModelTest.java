/*
 * Drives PlaylistViewModel, the view model of one playlist row, inside a plain AppCompatActivity
 * under Robolectric, with the sample songs written into a temporary folder and served through
 * MediaStoreStandIn. setUp borrows the music and playlist stores from a RuleViewModel and loads
 * both, so the tests can make playlists and read them back through saved(). Two tests delete a
 * playlist through the row menu and take the Snackbar undo via deleteAndUndo. The third holds the
 * playlist's background song read back until after two menu taps, then checks the order of the
 * resulting queue and the thread its updates arrive on.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.android.providers.media.MediaStoreStandIn;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.LibraryActivityTest;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;
import com.braledor.fl.moodbeatsmp.SampleSongs;
import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.models.playlistrules.AutoPlaylistRule;

import java.util.ArrayList;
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
import org.robolectric.fakes.RoboMenuItem;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class PlaylistViewModelTest {

    /**
     * A fresh folder for each test, so every test scans the same set of sample files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AppCompatActivity activity;
    private RuleViewModel stores;

    @Before
    public void setUp() throws Exception {
        PlayerDevice.install(RuntimeEnvironment.getApplication(), PlayerDevice.songs());
        SampleSongs.writeAll(folder.getRoot());
        MediaStoreStandIn.setFolder(folder.getRoot());
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
        // Work subscribed on Schedulers.io() now runs at once on the subscribing thread, so the
        // loads and the toBlocking reads finish on the test thread before the next line.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        activity = Robolectric.setupActivity(AppCompatActivity.class);
        // The app's own stores, as the component hands them to a rule row
        stores = new RuleViewModel(activity);
        stores.mMusicStore.load();
        stores.mPlaylistStore.load();
    }

    @After
    public void tearDown() {
        // Undoes the scheduler hooks, the held-back one of the third test included, so they don't
        // carry over into later tests run in the same JVM.
        RxJavaHooks.reset();
    }

    /**
     * Flattens every saved playlist into "Name: title title;" in the store's order, reading each
     * list with toBlocking().first(); with no playlists it gives "", as right after a delete.
     */
    private String saved() {
        StringBuilder text = new StringBuilder();
        for (Playlist playlist : stores.mPlaylistStore.getPlaylists().toBlocking().first()) {
            text.append(playlist.getName()).append(':');
            for (Song song : stores.mPlaylistStore.getSongs(playlist).toBlocking().first())
                text.append(' ').append(song.getTitle());
            text.append(';');
        }
        return text.toString();
    }

    // Deletes through the row's menu, then takes the Snackbar's undo
    private void deleteAndUndo(Playlist playlist, String afterDelete) {
        PlaylistViewModel row = new PlaylistViewModel(activity);
        row.setPlaylist(playlist);
        View anchor = activity.findViewById(android.R.id.content);
        // A RoboMenuItem with the delete id takes the place of a tap in the row's popup; the
        // activity's content view is passed as the row's view.
        row.onMenuItemClick(anchor, new RoboMenuItem(R.id.menu_playlist_delete));
        // Runs what the delete posted to the main looper, so the removal is saved and the Snackbar
        // is up before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(afterDelete, saved());
        // The undo button is looked up in this activity's view tree, so the Snackbar has to be
        // shown in this activity for the click to reach it.
        activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
        // Runs the posted undo, so the caller's next saved() sees the playlist made again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteWithUndoMakesThePlaylistAgain() {
        List<Song> songs = stores.mMusicStore.getSongs().toBlocking().first();
        // subList(2, 4) takes the third and fourth songs in store order, which the final check
        // shows are Slow Evening and Morning Drive.
        Playlist road = stores.mPlaylistStore.makePlaylist("Road", songs.subList(2, 4));
        PlaylistViewModel row = new PlaylistViewModel(activity);
        row.setPlaylist(road);
        // A playlist made from a song list has its smart indicator GONE.
        assertEquals(View.GONE, row.getSmartIndicatorVisibility());

        deleteAndUndo(road, "");
        // Undo restores the name and both songs in their order.
        assertEquals("Road: Slow Evening Morning Drive;", saved());
    }

    @Test
    public void deleteWithUndoMakesTheAutoPlaylistAgain() {
        // One rule, title contains "loop", which among the sample songs matches only Bright Loop,
        // as the next check shows.
        AutoPlaylist loops = stores.mPlaylistStore.makeAutoPlaylist(new AutoPlaylist(null, "Loops",
                Collections.singletonList(new AutoPlaylistRule(AutoPlaylistRule.SONG, AutoPlaylistRule.CONTAINS, "loop", null)),
                true, false, 0, 0));
        assertEquals("Loops: Bright Loop;", saved());

        deleteAndUndo(loops, "");
        // The restored auto playlist yields the same song, so its rule came back with it.
        assertEquals("Loops: Bright Loop;", saved());
    }

    @Test
    public void rowMenuQueuesThePlaylistOnTheMainThreadWhenItsSongsArriveLaterFromTheBackground() throws Exception {
        List<Song> songs = stores.mMusicStore.getSongs().toBlocking().first();
        PlaylistViewModel row = new PlaylistViewModel(activity);
        row.setPlaylist(stores.mPlaylistStore.makePlaylist("Road", songs.subList(2, 3)));
        // Starts a two-song queue (songs 0 and 1) at index 0, so the playlist's one song,
        // songs.get(2), is added to a queue that is already playing.
        row.mPlayerController.setQueue(songs.subList(0, 2), 0);
        PlayerDevice.advance(100);
        List<Thread> deliveredOn = new ArrayList<>();
        // Records the thread of every queue emission from here on, so the last check can require
        // all of them on the test thread.
        row.mPlayerController.getQueue().subscribe(queue -> deliveredOn.add(Thread.currentThread()));
        // The playlist's songs are read on a background thread, held back until after the taps
        List<Runnable> heldBack = new ArrayList<>();
        // The io executor only adds each task to heldBack, so neither read runs until the thread
        // below runs them.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.from(heldBack::add));
        View anchor = activity.findViewById(android.R.id.content);
        row.onClickMenu().onClick(anchor);
        // Picks position 0 of the popup the tap opened, as LibraryActivityTest.popupMenu finds it;
        // the second tap below picks position 1.
        LibraryActivityTest.popupMenu(activity).performItemClick(null, 0, 0);
        row.onClickMenu().onClick(anchor);
        LibraryActivityTest.popupMenu(activity).performItemClick(null, 1, 1);
        // Runs the two held reads, in the order they were queued, on a new thread and waits for
        // it, so their results arrive off the test thread.
        Thread read = new Thread(() -> heldBack.forEach(Runnable::run));
        read.start();
        read.join();
        PlayerDevice.advance(100);

        StringBuilder queue = new StringBuilder();
        for (Song song : PlayerDevice.latest(row.mPlayerController.getQueue())) queue.append(song.getTitle()).append(';');
        // The expected queue reads as follows: songs 0 and 1 are Bright Loop and Minor Steps with
        // Bright Loop playing; item 0 puts Slow Evening right after the playing song, and item 1
        // adds it again at the end.
        assertEquals("Bright Loop;Slow Evening;Minor Steps;Slow Evening;", queue.toString());
        // nCopies builds a list of the test thread as long as the record, so any emission made on
        // the reading thread fails the check.
        assertEquals(Collections.nCopies(deliveredOn.size(), Thread.currentThread()), deliveredOn);
    }
}
