/*
 * Checks that the auto playlist screen lists the songs its rules pick and stays current as things
 * change. The setup writes the sample songs to a temporary folder and serves them through a
 * MediaStoreStandIn content provider. The test opens the screen for a stored playlist, then edits
 * that playlist through the shared playlist store, and finally deletes a file and rereads the
 * library. After each step it reads the titles from the bound rows. IO work runs on the calling
 * thread, so every load has finished before the main looper is idled.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.android.providers.media.MediaStoreStandIn;
import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;
import com.braledor.fl.moodbeatsmp.SampleSongs;
import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;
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

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class AutoPlaylistActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        PlayerDevice.install(RuntimeEnvironment.getApplication(), PlayerDevice.songs());
        SampleSongs.writeAll(folder.getRoot());
        MediaStoreStandIn.setFolder(folder.getRoot());
        // Registers MediaStoreStandIn under the media store authority after giving it the folder,
        // so content-resolver queries for media reach the sample files written just above.
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
        // Every IO scheduler becomes Schedulers.immediate(), so store loads run at once on the
        // test thread; tearDown's reset removes the hook so it does not carry into the next test.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * Builds an auto playlist named after the text, with one rule: the song title contains the
     * text. A null id makes a new playlist; an existing id lets editAutoPlaylist replace that
     * playlist.
     */
    private static AutoPlaylist titled(String id, String part) {
        return new AutoPlaylist(id, "Titles with " + part, Collections.singletonList(
                new AutoPlaylistRule(AutoPlaylistRule.SONG, AutoPlaylistRule.CONTAINS, part, null)),
                true, false, 0, 0);
    }

    /**
     * Reads every row's title by making and binding a fresh holder for each position, so rows not
     * laid out on screen are read too; view type 0 is used for every position.
     */
    static List<String> titles(AutoPlaylistActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.auto_playlist_song_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void listsTheChosenSongsAndFollowsAnEditAndALibraryChange() {
        AutoPlaylistActivity stores = AutoPlaylistEditActivityTest.loadStores();
        // The store hands back the playlist with its id, which the edit below reuses; only Bright
        // Loop contains loop, and it matches even though its title has a capital L.
        AutoPlaylist loops = stores.playlistStore.makeAutoPlaylist(titled(null, "loop"));
        AutoPlaylistActivity activity = Robolectric.buildActivity(AutoPlaylistActivity.class,
                AutoPlaylistActivity.createIntent(RuntimeEnvironment.getApplication(), loops)).setup().get();
        // Runs the tasks posted to the main looper, so the list has received the playlist's songs
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("Bright Loop"), titles(activity));

        // Same id, new rule: the open screen follows the edit, taking the new name as its title
        // and listing Slow Evening and Morning Drive, the two titles that contain ing.
        stores.playlistStore.editAutoPlaylist(titled(loops.getId(), "ing"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Titles with ing", activity.getTitle().toString());
        assertEquals(java.util.Arrays.asList("Slow Evening", "Morning Drive"), titles(activity));

        // A song gone from the device, then the library read again
        new java.io.File(folder.getRoot(), SampleSongs.SONGS[0].path).delete();
        // A new AlbumActivity only receives the component's music store; reloading that store is
        // what the open screen follows, and Morning Drive drops out, leaving one match.
        AlbumActivity library = new AlbumActivity();
        MBApplication.getComponent(RuntimeEnvironment.getApplication()).injectAlbumActivity(library);
        library.musicStore.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("Slow Evening"), titles(activity));
    }
}
