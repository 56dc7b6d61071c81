/*
 * Drives the auto playlist editor from start to save and checks what the playlist store keeps.
 * loadStores fills the same stores the editor writes to; each test then sets the name, rule and
 * header fields through the list's data bindings and saves from the menu. Mood tests first insert
 * analysed-track rows so the mood rules have keys to match. The saved playlist is then checked by
 * counting its songs in the store or by opening it in the auto playlist screen. Because saving and
 * loading run on the test thread, the store can be read right after the menu click.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.providers.media.MediaStoreStandIn;
import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;
import com.braledor.fl.moodbeatsmp.SampleSongs;
import com.braledor.fl.moodbeatsmp.databinding.ItemRuleBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemRuleMoodBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemRulesHeaderBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemRulesHeaderMoodBinding;
import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.models.SongContract;
import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.models.playlistrules.AutoPlaylistRule;
import com.braledor.fl.moodbeatsmp.utils.PurchaseManager;
import com.braledor.fl.rxiapbilling.RxBilling;

import java.util.ArrayList;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class AutoPlaylistEditActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // Holds the app's stores, as the component hands them out; loaded as the splash screen does
    static AutoPlaylistActivity loadStores() {
        // This activity is never created; it only receives its playlistStore field from the
        // component, so tests can read what the editor saved.
        AutoPlaylistActivity stores = new AutoPlaylistActivity();
        MBApplication.getComponent(RuntimeEnvironment.getApplication()).injectAutoPlaylistActivity(stores);
        // The library is read before the playlist store loads, so the songs an auto playlist draws
        // from are already in the music store.
        AlbumActivity library = new AlbumActivity();
        MBApplication.getComponent(RuntimeEnvironment.getApplication()).injectAlbumActivity(library);
        library.musicStore.load();
        stores.playlistStore.load();
        return stores;
    }

    @Before
    public void setUp() throws Exception {
        PlayerDevice.install(RuntimeEnvironment.getApplication(), PlayerDevice.songs());
        SampleSongs.writeAll(folder.getRoot());
        MediaStoreStandIn.setFolder(folder.getRoot());
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
        // IO work runs at once on the test thread; tearDown resets the hook.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void savesTheNamedPlaylistWithItsRules() {
        AutoPlaylistActivity stores = loadStores();
        // A null playlist opens the editor for a new one.
        AutoPlaylistEditActivity activity = Robolectric.buildActivity(AutoPlaylistEditActivity.class,
                AutoPlaylistEditActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        // A new playlist shows two rows: the header at position 0 and one rule row at position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        // The binding is taken from the row's view, so typing into its input reaches the editor's
        // state as the user's typing would.
        ItemRulesHeaderBinding header = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        header.playlistNameInput.getEditText().setText("Everything");

        // A named playlist saves and closes the editor at once.
        shadowOf(activity).clickMenuItem(R.id.menu_auto_playlist_save);
        assertTrue(activity.isFinishing());
        // The store starts empty in each test, so the first playlist is the one just saved.
        AutoPlaylist saved = (AutoPlaylist) stores.playlistStore.getPlaylists().toBlocking().first().get(0);
        assertEquals("Everything", saved.getName());
        // The unchanged default rule picks all four sample songs.
        assertEquals(4, stores.playlistStore.getSongs(saved).toBlocking().first().size());
    }

    /**
     * Presses back, answers the dialog that back raises with the given button, then runs the
     * posted work.
     */
    private static void answerBack(AutoPlaylistEditActivity activity, int button) {
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksToSaveDiscardOrKeepEditing() {
        AutoPlaylistActivity stores = loadStores();
        AutoPlaylist saved = stores.playlistStore.makeAutoPlaylist(new AutoPlaylist(null, "Old",
                new java.util.ArrayList<>(), true, false, 0, 0));
        AutoPlaylistEditActivity activity = Robolectric.buildActivity(AutoPlaylistEditActivity.class,
                AutoPlaylistEditActivity.createIntent(RuntimeEnvironment.getApplication(), saved)).setup().get();

        // Neutral keeps the editor open.
        answerBack(activity, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(activity.isFinishing());
        // Negative closes the editor without saving, so the store still holds only the playlist
        // named Old.
        answerBack(activity, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertEquals(1, stores.playlistStore.getPlaylists().toBlocking().first().size());
    }

    @Test
    public void moodEditorShowsItsHeaderAndSavesAMoodPlaylistOfTheMoodsSongs() {
        AutoPlaylistActivity stores = loadStores();
        // Gives each library song the key of the sample with the same title, so the mood rule has
        // different keys to choose from.
        for (Song song : songs()) {
            for (SampleSongs.Sample sample : SampleSongs.SONGS) {
                if (sample.title.equals(song.getTitle())) {
                    analyse(Collections.singletonList(song), sample.key);
                }
            }
        }
        AutoPlaylistEditActivity activity = Robolectric.buildActivity(AutoPlaylistEditActivity.class,
                AutoPlaylistEditActivity.createMoodIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        ItemRulesHeaderMoodBinding header = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        // The name starts empty and the header shows the empty-name error until text is typed.
        assertEquals(activity.getString(R.string.playlist_name_empty), header.playlistNameInput.getError().toString());
        header.playlistNameInput.getEditText().setText("Calm");
        // Clicking the match-all container toggles match-all off, so a song that meets any rule is
        // kept.
        header.playlistMatchAllContainer.performClick();
        // Clicking the maximum turns the song cap on and enables its input, where 1 is typed next.
        header.playlistMaximum.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, header.playlistNameInput.getError());
        assertFalse(header.playlistMatchAll.isChecked());
        assertTrue(header.playlistSongCapCheck.isChecked() && header.playlistMaximumInputText.isEnabled());
        ((android.widget.EditText) header.playlistMaximumInputText).setText("1");
        ItemRuleMoodBinding mood = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        // Picks the second mood in the mood rule's spinner; idle lets the selection reach the
        // editor before saving.
        mood.typeSelector.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(activity).clickMenuItem(R.id.menu_auto_playlist_save);
        assertTrue(activity.isFinishing());
        AutoPlaylist saved = (AutoPlaylist) stores.playlistStore.getPlaylists().toBlocking().first().get(0);
        // Any of the second mood's keys, capped to the most recently added song
        assertEquals(Collections.singletonList("Minor Steps"), AutoPlaylistActivityTest.titles(ItemScreens.open(
                AutoPlaylistActivity.class, AutoPlaylistActivity.createIntent(RuntimeEnvironment.getApplication(), saved))));
    }

    // Saves a new auto playlist named by the rule type chosen through its rule row's spinner
    private static void saveWithType(int type) {
        // A null playlist opens the editor for a new one; the name carries the type so each saved
        // playlist is distinct.
        AutoPlaylistEditActivity activity = Robolectric.buildActivity(AutoPlaylistEditActivity.class,
                AutoPlaylistEditActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        ItemRulesHeaderBinding header = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        header.playlistNameInput.getEditText().setText("type " + type);
        ItemRuleBinding rule = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        // The spinner's selection callback is posted, so main looper tasks run one at a time until
        // the view model reports the new type, and no further.
        rule.typeSelector.setSelection(type);
        while (rule.getViewModel().getSelectedType() != type)
            shadowOf(Looper.getMainLooper()).runOneTask();
        // A frame may come before the values do: the now visible value spinner has an adapter
        rule.executePendingBindings();
        assertNotNull(rule.valueSpinner.getAdapter());
        // Idling after the type is set lets the value spinner show before the playlist is saved.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, rule.valueSpinner.getVisibility());
        shadowOf(activity).clickMenuItem(R.id.menu_auto_playlist_save);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachTypeThatOffersValuesChosenThroughItsSpinnerSavesItsFirstValuesSongs() {
        AutoPlaylistActivity stores = loadStores();
        // A user playlist holding songs().get(2), Slow Evening in newest-first order, gives the
        // PLAYLIST rule a value to offer.
        stores.playlistStore.makePlaylist("Mine", Collections.singletonList(songs().get(2)));
        // Each of these types offers values through the rule row's spinner; each save below opens
        // its own editor.
        int[] types = {AutoPlaylistRule.ARTIST, AutoPlaylistRule.ALBUM, AutoPlaylistRule.GENRE, AutoPlaylistRule.PLAYLIST};
        for (int type : types) {
            saveWithType(type);
        }
        // The first artist and album of the newest song, the first genre by name, the user's playlist
        List<List<String>> chosen = new ArrayList<>();
        // The Mine playlist is skipped, and the results come out in the order the types were
        // saved.
        for (Playlist playlist : stores.playlistStore.getPlaylists().toBlocking().first()) {
            if (playlist instanceof AutoPlaylist) {
                chosen.add(AutoPlaylistActivityTest.titles(ItemScreens.open(AutoPlaylistActivity.class,
                        AutoPlaylistActivity.createIntent(RuntimeEnvironment.getApplication(), (AutoPlaylist) playlist))));
            }
        }
        // Artist and album both pick Bright Loop and Minor Steps; the genre picks Minor Steps; the
        // playlist rule picks Mine's one song.
        assertEquals(Arrays.asList(Arrays.asList("Bright Loop", "Minor Steps"), Arrays.asList("Bright Loop", "Minor Steps"),
                Collections.singletonList("Minor Steps"), Collections.singletonList("Slow Evening")), chosen);
    }

    // The library's songs, newest first
    private static List<Song> songs() {
        AlbumActivity library = new AlbumActivity();
        MBApplication.getComponent(RuntimeEnvironment.getApplication()).injectAlbumActivity(library);
        // toBlocking().first() waits for the store's first list of songs.
        return library.musicStore.getSongs().toBlocking().first();
    }

    // Every song analysed in the key
    private static void analyse(List<Song> songs, String key) {
        for (Song song : songs) {
            // Inserts one analysed-track row per song through the content resolver, keyed by the
            // song's id.
            RuntimeEnvironment.getApplication().getContentResolver().insert(SongContract.MediaColumns.CONTENT_URI,
                    AnalyzedTrack.toContentValues(new AnalyzedTrack(song.getId(), key, 100), true));
        }
    }

    // Calm (index 3) needs the mood package: the editor won't save it unpaid, and does once paid
    @Test
    public void aLockedMoodIsSavedOnlyOnceItsPackageIsPaid() {
        AutoPlaylistActivity stores = loadStores();
        // Every song gets the same key, so once the mood is saved all four songs match.
        analyse(songs(), "F major");
        AutoPlaylistEditActivity activity = Robolectric.buildActivity(AutoPlaylistEditActivity.class,
                AutoPlaylistEditActivity.createMoodIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        ItemRulesHeaderMoodBinding header = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        header.playlistNameInput.getEditText().setText("Calm");
        ItemRuleMoodBinding mood = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        mood.typeSelector.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(activity).clickMenuItem(R.id.menu_auto_playlist_save);
        // Unpaid, the save click leaves the editor open and stores nothing.
        assertFalse(activity.isFinishing());
        assertTrue(stores.playlistStore.getPlaylists().toBlocking().first().isEmpty());

        // Completes the purchase with the billing library, then records it in the editor's own
        // prefStore; the next save click reads that state.
        RxBilling.getInstance(activity).completePurchase("unlock_mood_features_package", "payload");
        PurchaseManager.getInstance(activity).purchase(activity.getPackageName(), activity.prefStore);
        shadowOf(activity).clickMenuItem(R.id.menu_auto_playlist_save);
        assertTrue(activity.isFinishing());
        AutoPlaylist saved = (AutoPlaylist) stores.playlistStore.getPlaylists().toBlocking().first().get(0);
        // All four analysed songs match the now-unlocked mood.
        assertEquals(4, stores.playlistStore.getSongs(saved).toBlocking().first().size());
    }
}
