/*
 * Tests LibraryActivity over the four sample songs. device and openWithLibrary set up the media
 * provider, the io scheduler and the bound player. rows, rowTexts, page, tabText and popupMenu
 * read what the screen shows without relying on a full layout. Each test clicks rows, drawer items
 * or menus, then idles the main looper so posted work runs before it looks. device,
 * openWithLibrary, artistWithImage, rows, rowTexts and popupMenu are public static, so other test
 * classes can use them; HCActivityTest calls device.
 */
package com.braledor.fl.moodbeatsmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.preference.PreferenceManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.providers.media.MediaStoreStandIn;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.SampleSongs;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.AlbumActivity;
import com.braledor.fl.moodbeatsmp.activities.itemactivity.ArtistActivity;
import com.braledor.fl.moodbeatsmp.data.store.MediaStoreMusicStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.playback.MusicPlayer;
import com.braledor.fl.moodbeatsmp.playback.PlayerService;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;
import com.braledor.fl.moodbeatsmp.services.AnalyzerService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.util.DataSource;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Every test starts with the samples written, the media provider registered and the player
        // service bound.
        device(folder.getRoot());
    }

    /**
     * The device's part: the sample songs behind the MediaStore stand-in, io work run at once,
     * and the player service bound, each sample a 10 s track. Gives the service's player.
     */
    public static MusicPlayer device(File folder) throws Exception {
        // Writes the four samples with their staggered dates.
        SampleSongs.writeAll(folder);
        // Points MediaStoreStandIn at the folder before the provider is created under
        // MediaStore.AUTHORITY.
        MediaStoreStandIn.setFolder(folder);
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
        // io work runs on the calling thread, so loads finish inside the call that starts them.
        // tearDown undoes this.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Application app = RuntimeEnvironment.getApplication();
        // setupService creates the service. Its binder is cast to LocalBinder so the player can be
        // returned.
        PlayerService.LocalBinder binder = (PlayerService.LocalBinder) Robolectric.setupService(PlayerService.class)
                .onBind(new Intent(app, PlayerService.class));
        // Every bindService with this intent receives this same binder, so screens and the caller
        // share one player.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, PlayerService.class),
                new ComponentName(app, PlayerService.class), binder);
        // A separate store loaded only to list the song URIs.
        MusicStore store = new MediaStoreMusicStore(app, new SharedPrefStore(app));
        store.load();
        // With immediate io, the first emission is already there, so toBlocking().first() does not
        // wait.
        for (Song song : store.getSongs().toBlocking().first()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, song.getUri()),
                    new ShadowMediaPlayer.MediaInfo(10_000, 0));
        }
        return binder.getPlayer();
    }

    @After
    public void tearDown() {
        // The hooks are global; this also undoes the schedulers that single tests set.
        RxJavaHooks.reset();
    }

    /**
     * The library screen over the sample songs (set up as in setUp), with the library read. Its
     * first @id/list is the songs tab's.
     */
    public static LibraryActivity openWithLibrary() {
        // setupActivity runs create, start and resume. The load uses the activity's own store, and
        // idling delivers what it posted to the main looper.
        LibraryActivity activity = Robolectric.setupActivity(LibraryActivity.class);
        activity.musicStore.load();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The artist-info service knows the artist, with a "mega" image: a picture written to the file.
     */
    public static void artistWithImage(File png, String artist) throws Exception {
        // A blank 8 x 8 picture saved as PNG.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Stored as artistinfo/<artist>.json under the app's files folder.
        File info = new File(RuntimeEnvironment.getApplication().getFilesDir(), "artistinfo/" + artist + ".json");
        info.getParentFile().mkdirs();
        // The artist name goes into the JSON as it is, so it must not contain quotes or
        // backslashes. The image entry's #text is the PNG's path.
        Files.write(info.toPath(), ("{\"artist\":{\"name\":\"" + artist + "\",\"image\":[{\"#text\":\"" + png
                + "\",\"size\":\"mega\"}]}}").getBytes(StandardCharsets.UTF_8));
    }

    // The list's rows, each made and bound by the list's adapter
    public static List<View> rows(RecyclerView list) {
        // Rows are made and bound afresh, apart from the list's laid-out children. Clicks on them
        // run whatever listeners binding set.
        List<View> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    public static List<String> rowTexts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            // Every row must contain textId; a row without it fails with a NullPointerException.
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void songsTabListsTheLibrary() {
        LibraryActivity activity = openWithLibrary();

        // The four tabs of the default section, in order.
        assertEquals(Arrays.asList("Songs", "Albums", "Artists", "Genres"), Arrays.asList(
                tabText(activity, 0), tabText(activity, 1), tabText(activity, 2), tabText(activity, 3)));
        RecyclerView songs = (RecyclerView) activity.findViewById(R.id.list);
        // The reverse of SampleSongs.SONGS, which is also newest-dated first.
        assertEquals(Arrays.asList("Bright Loop", "Minor Steps", "Slow Evening", "Morning Drive"),
                rowTexts(songs, R.id.instance_title));
        // Row 0's detail line shows its artist.
        assertEquals("Quiet Keys", ((TextView) rows(songs).get(0).findViewById(R.id.instance_detail)).getText().toString());
        // The sample songs carry no artwork: the placeholder shows
        View row = rows(songs).get(0);
        // Idling lets the artwork request post its result. executePendingBindings then applies the
        // binding now rather than on the next frame.
        shadowOf(Looper.getMainLooper()).idle();
        DataBindingUtil.getBinding(row).executePendingBindings();
        // getCreatedFromResId names the resource the drawable came from.
        assertEquals(R.drawable.art_default, shadowOf(((ImageView) row.findViewById(R.id.song_artwork)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void drawerSwitchesThePagerToPlaylistsAndMoodsAndOpensSettings() {
        LibraryActivity activity = openWithLibrary();
        Menu menu = ((NavigationView) activity.findViewById(R.id.library_drawer)).getMenu();

        // Runs the drawer item's action. Idling lets the pager swap in the playlist tabs.
        menu.performIdentifierAction(R.id.nav_playlists, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Playlists", "Recently added"), Arrays.asList(tabText(activity, 0), tabText(activity, 1)));
        // The button shows only in this section; clicking it opens a dialog.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
        activity.findViewById(R.id.fab).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        menu.performIdentifierAction(R.id.nav_moods, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // In the moods section, tab 1 reads "Sad".
        assertEquals("Sad", tabText(activity, 1));
        menu.performIdentifierAction(R.id.nav_settings, 0);
        // The settings screen is started at once, with no idle in between.
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filteredStartStartsTheAnalysis() {
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class, LibraryActivity.newFilteredIntent(
                RuntimeEnvironment.getApplication(), "NOTFOUND", true)).setup().get();
        List<String> started = new ArrayList<>();
        // Drains every started service, since others may come before AnalyzerService.
        for (Intent service; (service = shadowOf(activity).getNextStartedService()) != null; ) {
            started.add(service.getComponent().getClassName());
        }
        assertTrue(started.contains(AnalyzerService.class.getName()));
    }

    @Test
    public void spinnerShowsWhileTheLibraryLoads() {
        // A TestScheduler holds io work until triggerActions, replacing device's immediate
        // scheduler, so the mid-load state can be seen.
        TestScheduler io = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        LibraryActivity activity = Robolectric.setupActivity(LibraryActivity.class);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.findViewById(R.id.library_refresh);
        activity.musicStore.load();
        shadowOf(Looper.getMainLooper()).idle();
        // While io work is held, the spinner shows; once it runs and results are delivered, the
        // spinner goes.
        assertTrue(refresh.isRefreshing());
        io.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refresh.isRefreshing());
    }

    // The device's MediaStore while its storage can't be read
    public static class UnreadableMediaStore extends MediaStoreStandIn {
        /**
         * Every query fails, so a load from this provider reaches the screen as an error.
         */
        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                         String sortOrder) {
            throw new IllegalStateException("Storage unreadable");
        }
    }

    // A pull on the library page: the refresh layout tells its listener once its spinner is in place
    private static void pullToRefresh(LibraryActivity activity) throws Exception {
        // SwipeRefreshLayout offers no getter for its listener. This ties the helper to the
        // support library's private field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.library_refresh))).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void failedReloadOffersARetryOrDismiss() throws Exception {
        LibraryActivity activity = Robolectric.setupActivity(LibraryActivity.class);
        activity.musicStore.load();
        shadowOf(Looper.getMainLooper()).idle();
        // Swapped in only after the first load succeeded, so only the reload fails.
        Robolectric.buildContentProvider(UnreadableMediaStore.class).create(MediaStore.AUTHORITY);
        pullToRefresh(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button dismisses the dialog without trying again.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        pullToRefresh(activity);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The readable provider is back before Retry, so the retried load succeeds.
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.musicStore.isLoaded());
        // The latest dialog is still this one, so a successful retry opens no new dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backCollapsesTheNowPlayingSheetFirstAndItsStateSurvivesRecreation() {
        ActivityController<LibraryActivity> controller = Robolectric.buildActivity(LibraryActivity.class).setup();
        controller.get().musicStore.load();
        shadowOf(Looper.getMainLooper()).idle();
        // While a song plays
        rows((RecyclerView) controller.get().findViewById(R.id.list)).get(0).performClick();
        // Row 0 now plays, and the sheet is opened by hand. Two seconds of looper time let the
        // sheet settle.
        controller.get().expandNowPlaying();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, controller.get().getBottomSheetState());

        // recreate saves the instance state and builds a new activity; the expanded state must
        // come back from that state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LibraryActivity activity = controller.get();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.getBottomSheetState());
        // Back first collapses the sheet and leaves the screen open.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.getBottomSheetState());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void playingASongFillsTheNowPlayingSheetAndTheRowMenuGoesToTheAlbum() {
        LibraryActivity activity = openWithLibrary();
        // Row 1 is Minor Steps.
        View row = rows((RecyclerView) activity.findViewById(R.id.list)).get(1);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View sheet = activity.findViewById(R.id.now_playing_container);
        assertEquals("Minor Steps", ((TextView) sheet.findViewById(R.id.text_song_title)).getText().toString());

        // Opens the row's popup. Item 0 is "go to artist", and position 1 then starts
        // AlbumActivity.
        row.findViewById(R.id.instance_more).performClick();
        assertEquals(activity.getString(R.string.library_menu_goto_artist),
                popupMenu(activity).getAdapter().getItem(0).toString());
        popupMenu(activity).performItemClick(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void queueRowMenuGoesToTheSongsArtist() {
        LibraryActivity activity = openWithLibrary();
        // Starts Minor Steps, then opens the queue from the now-playing toolbar.
        rows((RecyclerView) activity.findViewById(R.id.list)).get(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((android.support.v7.widget.Toolbar) activity.findViewById(R.id.now_playing_toolbar)).getMenu()
                .performIdentifierAction(R.id.menu_now_playing_queue, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView queue = (RecyclerView) activity.findViewById(R.id.queue_list);
        // getChildAt uses the queue list's laid-out children, so its second child must already
        // exist. Position 0 of that row's popup leads to ArtistActivity.
        queue.getChildAt(1).findViewById(R.id.instance_more).performClick();
        popupMenu(activity).performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ArtistActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nowPlayingMoreInfoMenuGoesToTheSongsAlbum() {
        LibraryActivity activity = openWithLibrary();
        rows((RecyclerView) activity.findViewById(R.id.list)).get(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The song detail in the sheet opens a popup; position 1, with id 1, leads to
        // AlbumActivity.
        activity.findViewById(R.id.now_playing_container).findViewById(R.id.song_detail).performClick();
        popupMenu(activity).performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AlbumActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // The list of the popup menu shown last (its items are not laid out)
    public static android.widget.ListView popupMenu(android.app.Activity activity) {
        // Idles first so the popup's window is added. The last view the window manager holds is
        // the newest popup, and the list sits two levels inside it.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return (android.widget.ListView) ((ViewGroup) ((ViewGroup) windows.get(windows.size() - 1)).getChildAt(0)).getChildAt(0);
    }

    private static String headerText(LibraryActivity activity, int id) {
        // A second of looper time lets posted header updates land before the read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerHeaderShowsPlaceholdersThenThePlayingSong() {
        ActivityController<LibraryActivity> controller = Robolectric.buildActivity(LibraryActivity.class).setup();
        LibraryActivity activity = controller.get();
        activity.musicStore.load();
        // Before anything plays, the header shows the app name and its developers.
        assertEquals(activity.getString(R.string.app_name), headerText(activity, R.id.nav_song_title));
        assertEquals(activity.getString(R.string.app_developers), headerText(activity, R.id.nav_song_artist));

        rows((RecyclerView) activity.findViewById(R.id.list)).get(0).performClick();
        // Row 0, Bright Loop, now fills the header.
        assertEquals("Bright Loop", headerText(activity, R.id.nav_song_title));
        // A screen made while the song plays shows it too
        controller.recreate();
        assertEquals("Bright Loop", headerText(controller.get(), R.id.nav_song_title));
    }

    @Test
    public void aSongThatCannotBePlayedIsToldOnTheScreen() {
        LibraryActivity activity = openWithLibrary();
        // The queue holds only PlayerDevice's track 99. The snackbar names it as the track that
        // cannot play.
        activity.player.setQueue(PlayerDevice.songs(99), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cannot play t99", ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
    }

    @Test
    @Config(shadows = PlayerDevice.Cover.class)
    public void theSongsArtworkColoursTheNowPlayingPageAndTheNavigationBar() {
        // A solid red 32 x 32 PNG, set as the picture of the PlayerDevice.Cover shadow active in
        // this test.
        Bitmap cover = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.rgb(200, 30, 30));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        cover.compress(Bitmap.CompressFormat.PNG, 100, png);
        PlayerDevice.Cover.picture = png.toByteArray();
        Application app = RuntimeEnvironment.getApplication();
        // Navigation bar tinting is off unless this preference is set.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_key_tint_navigation_bar), true).commit();
        LibraryActivity activity = openWithLibrary();
        rows((RecyclerView) activity.findViewById(R.id.list)).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The bar's colour and the title's text colour must both change once row 0 plays.
        assertEquals(0xFFC81818, activity.getWindow().getNavigationBarColor());
        assertEquals(0xA2FFFFFF, ((TextView) activity.findViewById(R.id.text_song_title)).getCurrentTextColor());
    }

    // The list of a pager page, made by the page's fragment
    private static RecyclerView page(LibraryActivity activity, int position) {
        // instantiateItem returns the fragment the adapter already holds for the position, or
        // makes one. That fragment must have created its view, or getView is null.
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        return (RecyclerView) ((android.support.v4.app.Fragment) ((FragmentStatePagerAdapter) pager.getAdapter())
                .instantiateItem(pager, position)).getView().findViewById(R.id.list);
    }

    // The system makes the pager's pages again, each with its own playlist or mood
    @Test
    public void playlistAndMoodPagesSurviveRotation() {
        // Computation work also runs at once here; tearDown resets it.
        RxJavaHooks.setOnComputationScheduler(scheduler -> Schedulers.immediate());
        ActivityController<LibraryActivity> controller = Robolectric.buildActivity(LibraryActivity.class).setup();
        controller.get().musicStore.load();
        Menu menu = ((NavigationView) controller.get().findViewById(R.id.library_drawer)).getMenu();
        menu.performIdentifierAction(R.id.nav_playlists, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The next recreate uses landscape resources, and the pager's pages are made again.
        RuntimeEnvironment.setQualifiers("+land");
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After rotation the playlists section stays, and its Recently added page lists all four
        // songs newest first.
        assertEquals("Recently added", tabText(controller.get(), 1));
        assertEquals(Arrays.asList("Bright Loop", "Minor Steps", "Slow Evening", "Morning Drive"),
                rowTexts(page(controller.get(), 1), R.id.instance_title));

        menu = ((NavigationView) controller.get().findViewById(R.id.library_drawer)).getMenu();
        menu.performIdentifierAction(R.id.nav_moods, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) controller.get().findViewById(R.id.pager)).setCurrentItem(2);
        // Page 2 of the moods section is current when the screen turns back to portrait.
        RuntimeEnvironment.setQualifiers("+port");
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The first row of mood page 2 shows purchase_locked_package, since nothing has been
        // bought.
        assertEquals(controller.get().getString(R.string.purchase_locked_package),
                rowTexts(page(controller.get(), 2), R.id.action_item_title).get(0));
    }

    // Cards chosen in the settings reach the open library's lists
    @Test
    public void viewModeChosenInTheSettingsRebuildsTheLists() {
        ActivityController<LibraryActivity> controller = Robolectric.buildActivity(LibraryActivity.class).setup();
        controller.get().musicStore.load();
        // After the load settles, the pager moves to page 2, the artists page.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) controller.get().findViewById(R.id.pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        // View mode "1" is stored while the screen is open. pause and resume then let the screen
        // pick it up.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_key_view_mode), "1").commit();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The artists page the system made again shows its laid out rows as cards
        View shown = page(controller.get(), 2).getChildAt(1);
        // The second laid-out card is The Testers.
        assertEquals("The Testers", ((TextView) shown.findViewById(R.id.card_title)).getText().toString());
    }

    private static String tabText(LibraryActivity activity, int index) {
        // Tab texts come from the TabLayout, not the pager adapter.
        return ((android.support.design.widget.TabLayout) activity.findViewById(R.id.library_tabs))
                .getTabAt(index).getText().toString();
    }
}
