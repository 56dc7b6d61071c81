/*
 * Wires the library screen to the stores and the player. onCreate injects the dependencies, sets
 * up the drawer, the floating button and the pager fragment, then subscribes to loading state,
 * load failures and the now-playing song. Each subscription is delivered on the main thread and
 * tied to the activity's lifecycle. The drawer swaps the pager fragment by mode, the menu opens
 * search, and a reload asks both stores to load again. onResume compares the view mode fixed in
 * onCreate with the stored one and recreates the activity when it has changed.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.databinding.DataBindingUtil;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.databinding.NavHeaderMainBinding;
import com.braledor.fl.moodbeatsmp.fragments.LibraryPagerFragment;
import com.braledor.fl.moodbeatsmp.helpers.NewPlaylistHelper;
import com.braledor.fl.moodbeatsmp.mbwidget.FABMenu;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.services.AnalyzerService;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.viewmodel.DrawerHeaderViewModel;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The library: toolbar, tabs and the library pager, a swipe-to-refresh that spins while the song
 * or playlist store loads, and the now-playing sheet of {@link LibraryBaseActivity}. The filtered
 * start (songs not yet analysed) starts the analysis.
 */
public class LibraryActivity extends LibraryBaseActivity {

    /**
     * Keys of the extras that newFilteredIntent adds to the launch intent.
     */
    private static final String EXTRA_FILTER = "LibraryActivity.filter";
    private static final String EXTRA_ANALYZE = "LibraryActivity.analyze";

    /**
     * Set by injectLibraryActivity at the top of onCreate, so they are null in anything that runs
     * before that call.
     */
    PrefStore prefStore;
    PlayerController player;
    MusicStore musicStore;
    UserPlaylistStore playlistStore;
    ConfigStore configStore;

    // The list or card view mode the lists were built with
    private int viewMode;

    public static Intent newIntent(Context context) {
        return new Intent(context, LibraryActivity.class);
    }

    /**
     * For example, newFilteredIntent(ctx, f, true) opens the library and, on first creation only,
     * starts AnalyzerService.
     */
    public static Intent newFilteredIntent(Context context, String filter, boolean analyze) {
        return newIntent(context).putExtra(EXTRA_FILTER, filter).putExtra(EXTRA_ANALYZE, analyze);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that the stores, player and prefStore are set
        // before any later step of onCreate reads them.
        MBApplication.getComponent(this).injectLibraryActivity(this);
        super.onCreate(savedInstanceState);
        // Read once here; onResume compares against this value.
        viewMode = prefStore.getViewMode();

        // The views looked up from here on must exist once super.onCreate returns; this tabs
        // layout is handed to the pager fragment created below.
        TabLayout tabs = (TabLayout) findViewById(R.id.library_tabs);
        // Only on a fresh start. After recreation the fragment manager restores the pager fragment
        // itself, and adding it again would put a second one in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.library_pager_container, LibraryPagerFragment.create(0, prefStore, this, tabs))
                    .commit();
        }

        // getHeaderView(0) is the drawer's first header; it is bound as NavHeaderMainBinding and
        // given its view model right away.
        NavigationView drawer = (NavigationView) findViewById(R.id.library_drawer);
        ((NavHeaderMainBinding) DataBindingUtil.bind(drawer.getHeaderView(0))).setViewModel(new DrawerHeaderViewModel(this));
        // The boolean the listener returns tells NavigationView whether to show the tapped item as
        // selected.
        drawer.setNavigationItemSelectedListener(this::onNavigationItemSelected);
        // The playlists page's button makes a new playlist
        findViewById(R.id.fab).setOnClickListener(view -> new NewPlaylistHelper(this).showCreateDialog(new ArrayList<>(), view));

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) findViewById(R.id.library_refresh);
        // A pull-down asks both stores to load again. The spinner is not cleared here; it follows
        // their loading state through the stream below.
        refresh.setOnRefreshListener(this::reload);
        // combineLatest waits until both stores have sent a value, then emits their OR whenever
        // either changes. Songs loading true with playlists false still gives true, so the spinner
        // stays on until both have finished.
        Observable.combineLatest(musicStore.observeLoading(), playlistStore.observeLoading(), BooleanCombiner.get())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SwipeRefreshConsumer.create(refresh), LibraryThrowableLogger.get());

        // A load that ends without the songs read has failed
        musicStore.observeLoading()
                .skip(1)
                .filter(loading -> !loading && !musicStore.isLoaded())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(loading -> showLibraryError(), LibraryThrowableLogger.get());

        // Like the streams above, this one delivers on the main thread and is bound to the
        // lifecycle, so its consumer runs on the UI thread and stops with the activity.
        player.getNowPlaying()
                .map(SongMapper.get())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(LibraryBooleanConsumer.create(this), LibraryErrorHandler.get());

        // Runs only on first creation, so rotating the screen does not start AnalyzerService
        // again. Without the extra, the default false keeps the analysis off.
        if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_ANALYZE, false)) {
            startService(AnalyzerService.getStartIntent(this));
        }
    }

    /**
     * A view mode chosen in the settings meanwhile rebuilds the lists with it.
     */
    @Override
    public void onResume() {
        super.onResume();
        // recreate runs onCreate again, which reads the new mode into viewMode, so the next
        // onResume finds the two equal and does not loop.
        if (viewMode != prefStore.getViewMode()) {
            recreate();
        }
    }

    /**
     * The drawer shows the library, the playlists or the moods in the pager, or opens the settings.
     */
    boolean onNavigationItemSelected(MenuItem item) {
        ((DrawerLayout) findViewById(R.id.library_drawer_layout)).closeDrawers();
        // Returning false keeps the settings item from showing as selected, since the library
        // screen itself does not change.
        if (item.getItemId() == R.id.nav_settings) {
            startActivity(SettingsActivity.createIntent(this));
            return false;
        }
        // nav_playlists gives mode 1 and nav_moods gives 2; any other item, the library one
        // included, gives 0.
        int mode = item.getItemId() == R.id.nav_playlists ? 1 : item.getItemId() == R.id.nav_moods ? 2 : 0;
        ((FABMenu) findViewById(R.id.fab)).hide();
        // replace rather than add, so the old pager fragment leaves the container and only one is
        // ever shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.library_pager_container,
                LibraryPagerFragment.create(mode, prefStore, this, (TabLayout) findViewById(R.id.library_tabs))).commit();
        return true;
    }

    /**
     * Both stores reload together, which turns the refresh spinner on through their loading
     * streams; if the songs are still not loaded when the load ends, the failure stream in
     * onCreate shows the error dialog.
     */
    private void reload() {
        musicStore.load();
        playlistStore.load();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_library;
    }

    @Override
    protected String getScreenName() {
        return "LibraryActivity";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_library, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_library_search) {
            startActivity(SearchActivity.newIntent(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The library is the first screen, so it shows no "up" arrow.
     */
    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // Both checks guard against a layout with no toolbar, where there would be no action bar
        // to change.
        if (findViewById(R.id.toolbar) != null && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    void onNowPlayingCollapsed() {
        supportInvalidateOptionsMenu();
    }

    /**
     * True while either store is loading; (false, true) gives true, and only (false, false) gives
     * false.
     */
    static Boolean combineFlags(Boolean songsLoading, Boolean playlistsLoading) {
        return songsLoading || playlistsLoading;
    }

    static void updateRefreshing(SwipeRefreshLayout layout, Boolean refreshing) {
        layout.setRefreshing(refreshing);
    }

    /**
     * Whether a song is loaded in the player.
     */
    static Object hasSong(Song song) {
        return song != null;
    }

    /**
     * With no song loaded there is nothing to show in the now-playing sheet, so it collapses.
     */
    void onNowPlayingChanged(Boolean hasSong) {
        // If a song is present, or the sheet is not expanded, nothing happens.
        if (!hasSong && getBottomSheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            onBackPressed();
        }
    }

    /**
     * Tells that the library could not be read, offering to read it again.
     */
    void showLibraryError() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.library_error_title)
                .setMessage(R.string.library_error_message)
                .setPositiveButton(R.string.library_action_retry, LibraryRetryClickListener.create(this))
                .setNegativeButton(R.string.library_action_dismiss, LibraryDismissClickListener.create(this))
                .show();
    }

    /**
     * Closes the dialog, then loads both stores again; a second failure shows a new dialog through
     * the failure stream.
     */
    void onRetryClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        reload();
    }

    void onDismissClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Connects the Play services client again after the user agreed in its dialog.
     */
    void onLibraryDialogClick(Activity activity, GoogleApiClient client, DialogInterface dialog, int which) {
        dialog.dismiss();
        client.connect();
    }

    void onStatusResult(Status status) {
        // Only failures are logged, at WARN level with the status text; a success does nothing.
        if (!status.isSuccess()) {
            CrashReporter.logError(Log.WARN, "LibraryActivity", "Play services request failed: " + status, null);
        }
    }

    static void handleLibraryError(Throwable error) {
        // Logged at ERROR level, with the throwable passed along so its stack trace is kept.
        CrashReporter.logError(Log.ERROR, "LibraryActivity", "Failed to get the playing song", error);
    }

    static void logLibraryThrowable(Throwable error) {
        // Same level and tag as handleLibraryError; only the message differs, so the two failure
        // sources can be told apart in the log.
        CrashReporter.logError(Log.ERROR, "LibraryActivity", "Failed to read the loading state", error);
    }
}
