/*
 * Opens SettingsActivity on an installed PlayerDevice with one equalizer effect registered, and
 * drives SettingsFragment as a user would. Helpers find preference rows by the fragment class they
 * open or by their title, click them, and read back the fragment shown in prefFrame, the latest
 * toast, the next started activity or values saved in the SharedPrefStore. Purchases are simulated
 * by passing an OK PurchaseResult to PurchaseManager, after which the locked equalizer and
 * base-colour rows open instead of toasting. Other tests cover database backup and restore,
 * sub-screen navigation and the headset option reaching the player.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.audiofx.AudioEffect;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroupAdapter;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.SettingsActivity;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;
import com.braledor.fl.moodbeatsmp.utils.PurchaseManager;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;
import com.braledor.fl.moodbeatsmp.player.ServicePlayerController;
import com.braledor.fl.rxiapbilling.model.PurchaseResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioEffect;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private SettingsActivity activity;
    private PrefStore store;

    @Before
    public void setUp() {
        PlayerDevice.install(RuntimeEnvironment.getApplication(), PlayerDevice.songs());
        // Registers one equalizer descriptor, so the settings screen finds an equalizer effect;
        // the equalizer-row test resets the shadow to remove it.
        ShadowAudioEffect.addEffect(new AudioEffect.Descriptor(AudioEffect.EFFECT_TYPE_EQUALIZER.toString(),
                UUID.randomUUID().toString(), AudioEffect.EFFECT_INSERT, "Equalizer", "test"));
        // setup() creates, starts and resumes the activity, so the settings list is attached
        // before any test reads it.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The store is built on the activity and reads the same default preferences the screens
        // write.
        store = new SharedPrefStore(activity);
    }

    private Fragment shown() {
        // Idling first lets fragment transactions posted by an earlier click finish, so the
        // fragment found is the one now in prefFrame.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.prefFrame);
    }

    private Preference rowWithFragment(String name) {
        SettingsFragment settings = (SettingsFragment) shown();
        PreferenceGroupAdapter adapter = (PreferenceGroupAdapter) settings.getListView().getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Preference preference = adapter.getItem(i);
            // Rows are matched on getFragment, the class name the preference opens; the caller
            // passes the fully qualified name.
            if (name.equals(preference.getFragment())) return preference;
        }
        // Fails with the requested name when no row opens that fragment.
        throw new AssertionError(name);
    }

    private void click(String fragmentName) {
        ((SettingsFragment) shown()).onPreferenceTreeClick(rowWithFragment("com.braledor.fl.moodbeatsmp.fragments." + fragmentName));
    }

    private String clickTitled(int title) {
        SettingsFragment settings = (SettingsFragment) shown();
        PreferenceGroupAdapter adapter = (PreferenceGroupAdapter) settings.getListView().getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every row with that title is clicked, not only the first; afterwards the looper is
            // idled and the latest toast text is returned, which is null if no toast has appeared.
            if (activity.getString(title).equals(adapter.getItem(i).getTitle())) settings.onPreferenceTreeClick(adapter.getItem(i));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void write(File file, byte[] data) throws IOException {
        // Creates missing parent folders, so both the database path and the backup path can be
        // written.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    @Test
    public void analysisDatabaseIsBackedUpEncryptedAndRestored() throws Exception {
        // Before any database or backup exists, restore reports error_db_not_present.
        assertEquals(activity.getString(R.string.error_db_not_present), clickTitled(R.string.action_restore_db));
        File db = activity.getDatabasePath("asong.mbas");
        byte[] data = "SQLite format 3 and some rows".getBytes();
        write(db, data);
        assertEquals(activity.getString(R.string.message_db_backuped), clickTitled(R.string.action_backup_db));
        File backup = new File(android.os.Environment.getExternalStorageDirectory(), "MoodBeats/asong.mbas.bak");
        // The backup file must not equal the raw database bytes, so a plain copy would fail this
        // check.
        assertFalse(Arrays.equals(data, Files.readAllBytes(backup.toPath())));

        db.delete();
        // With the database deleted, restore must rebuild the exact original bytes from the
        // backup.
        assertEquals(activity.getString(R.string.message_backup_restored), clickTitled(R.string.action_restore_db));
        assertTrue(Arrays.equals(data, Files.readAllBytes(db.toPath())));

        write(backup, "not a backup".getBytes());
        // A backup overwritten with unrelated bytes makes restore report error_restore_db and
        // leaves the restored database unchanged.
        assertEquals(activity.getString(R.string.error_restore_db), clickTitled(R.string.action_restore_db));
        assertTrue(Arrays.equals(data, Files.readAllBytes(db.toPath())));
    }

    private void buy(String sku) {
        // Delivers an OK result for the sku to PurchaseManager as if the billing flow had
        // finished, with the test's store passed along.
        PurchaseManager.getInstance(activity).onPurchaseFinished(new PurchaseResult(PurchaseResult.RESULT_OK, sku, "p", "o"),
                activity.getPackageName(), store);
    }

    @Test
    public void builtInEqualizerNeedsTheAppearancePackage() {
        click("EqualizerFragment");
        assertTrue(shown() instanceof SettingsFragment);
        // Without the appearance package, the click keeps SettingsFragment in place and toasts
        // purchase_appearance_package.
        assertEquals(activity.getString(R.string.purchase_appearance_package), ShadowToast.getTextOfLatestToast());

        buy("unlock_appearance_package");
        click("EqualizerFragment");
        assertTrue(shown() instanceof EqualizerFragment);
    }

    // The equalizer row, laid out and bound, on a settings screen opened now
    private View equalizerRow() {
        // A new activity is built on each call and replaces the field, so the row reflects the
        // current package manager and effect state, and later helpers use this activity.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView list = ((SettingsFragment) shown()).getListView();
        return row(list, ((PreferenceGroupAdapter) list.getAdapter()).getPreferenceAdapterPosition(
                rowWithFragment("com.braledor.fl.moodbeatsmp.fragments.EqualizerFragment")));
    }

    @Test
    public void equalizerRowOpensAnotherAppsEqualizerAndIsUnsupportedOnlyWithoutAny() {
        ShadowAudioEffect.reset();
        Intent panel = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "an.equalizer";
        app.activityInfo.name = "an.equalizer.Panel";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(panel, app);
        // With the built-in effect removed but one app answering the effect control-panel intent,
        // the row is enabled and a click starts that intent.
        assertTrue(equalizerRow().isEnabled());
        click("EqualizerFragment");
        assertEquals(panel.getAction(), shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(activity.getPackageManager()).removeResolveInfosForIntent(panel, "an.equalizer");
        View row = equalizerRow();
        // With neither a built-in effect nor an app, the row is disabled and its summary reads
        // equalizerUnsupported.
        assertFalse(row.isEnabled());
        assertEquals(activity.getString(R.string.equalizerUnsupported),
                ((TextView) row.findViewById(android.R.id.summary)).getText().toString());
    }

    private static View row(RecyclerView list, int position) {
        // A 1000 by 20000 size lays out every preference row, so findViewHolderForAdapterPosition
        // returns a holder; a row that was never laid out would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    @Test
    public void baseColourRowNeedsTheProPackage() {
        RecyclerView list = ((SettingsFragment) shown()).getListView();
        // The row's position is found by its preference key.
        int position = ((PreferenceGroupAdapter) list.getAdapter()).getPreferenceAdapterPosition(activity.getString(R.string.pref_key_color_base));
        clickRow(list, position);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.purchase_pro_package), ShadowToast.getTextOfLatestToast());

        // The toast record is cleared, so a null afterwards proves that the second click raised no
        // toast.
        ShadowToast.reset();
        buy("unlock_pro_package");
        // Rows are rebound after the purchase before the same row is clicked again.
        list.getAdapter().notifyDataSetChanged();
        clickRow(list, position);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interfaceChoiceIsSavedWhenChosenAndBackPopsTheSubScreen() {
        click("NowPlayingInterfacesFragment");
        View view = shown().getView();
        ((ViewPager) view.findViewById(R.id.pager_interfaces)).setCurrentItem(2);
        ((FloatingActionButton) view.findViewById(R.id.fabInterfaces)).performClick();
        // The pager page chosen (index 2) is saved as the interface only when the fab is pressed.
        assertEquals(2, store.getNowPlayingInterface());

        activity.onBackPressed();
        assertTrue(shown() instanceof SettingsFragment);
        // Back pops the interfaces sub-screen back to SettingsFragment rather than finishing the
        // activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void excludedFolderIsSaved() {
        click("DirectoryListFragment");
        assertTrue(shown() instanceof DirectoryListFragment);
        activity.onBackPressed();
        ((SettingsFragment) shown()).onPreferenceTreeClick(((SettingsFragment) shown()).findPreference(activity.getString(R.string.pref_key_excluded_dirs)));
        View view = shown().getView();
        ((EditText) view.findViewById(R.id.directory_input)).setText("/sdcard/Podcasts");
        view.findViewById(R.id.directory_add).performClick();
        assertEquals("/sdcard/Podcasts", store.getExcludedFolders().get(0));
        // Adding a path here saves it to the excluded list and leaves the included list empty.
        assertTrue(store.getIncludedFolders().isEmpty());
    }

    @Test
    public void libraryInterfaceOpens() {
        click("LibraryInterfacesFragment");
        assertTrue(shown() instanceof LibraryInterfacesFragment);
        // The library interfaces screen must contain the view-mode preference.
        assertNotEquals(null, ((LibraryInterfacesFragment) shown()).findPreference(activity.getString(R.string.pref_key_view_mode)));
    }

    @Test
    public void headsetSongChangeOptionReachesThePlayer() {
        List<Song> songs = PlayerDevice.songs(1, 2);
        PlayerController player = MiniplayerFragmentTest.player(RuntimeEnvironment.getApplication(), songs);
        player.setQueue(songs, 0);
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(activity.getString(R.string.pref_key_headset_song_change), true).commit();
        // With the headset option on, a media-button intent that carries a NEXT key-down event,
        // delivered to ServicePlayerController.Listener, must advance the player from song 1 to
        // song 2.
        new ServicePlayerController.Listener().onReceive(activity, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlayerDevice.song(2), PlayerDevice.latest(player.getNowPlaying()));
    }
}
