/*
 * Builds the now-playing page in one of three layouts chosen from PrefStore, adds a separately
 * inflated control panel to it, and keeps the toolbar menu, the subtitle and an optional progress
 * bar in step with the player. onCreateView inflates the chosen binding and collects its toolbar
 * and sleep timer; for the panel layout it also collects the progress bar and the FAB toolbar. It
 * then subscribes small consumer classes to the player's streams, and every subscription ends with
 * the lifecycle. Those consumers call the package-private setters here, which write the shared
 * fields state, songs and index and redraw the menu or subtitle. onResume rebuilds the view when
 * the stored choice has changed, and the static log helpers give every error consumer one tag and
 * level.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.databinding.FragmentNowPlayingGestureBinding;
import com.braledor.fl.moodbeatsmp.databinding.FragmentNowPlayingPanelBinding;
import com.braledor.fl.moodbeatsmp.databinding.FragmentNowPlayingSimpleBinding;
import com.braledor.fl.moodbeatsmp.databinding.ViewNowPlayingControlPanelBinding;
import com.braledor.fl.moodbeatsmp.mbwidget.FabToolbar;
import com.braledor.fl.moodbeatsmp.mbwidget.TimeView;
import com.braledor.fl.moodbeatsmp.playback.RepeatMode;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.player.PlayerState;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingControllerViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * The now-playing page in the bottom sheet, in the interface PrefStore chooses: the artwork, the
 * controls, and a toolbar whose menu sets repeat and shuffle and opens the queue.
 */
public class NowPlayingFragment extends RxBaseFragment {

    // The now-playing interfaces, in the order of InterfacesPagerAdapter's pages
    public static final int INTERFACE_SIMPLE = 0;
    public static final int INTERFACE_GESTURE = 1;
    public static final int INTERFACE_PANEL = 2;

    /**
     * Both are injected in onCreate, so they are set before onCreateView reads them.
     */
    @Inject
    PrefStore store;
    @Inject
    PlayerController player;

    private Toolbar toolbar;
    private ProgressBar progressBar;
    private FabToolbar fabToolbar;
    /**
     * The latest state from the player. It stays null until the first emission, and handleMenuItem
     * treats that as repeat NONE and not shuffled.
     */
    private PlayerState state;
    private List songs;
    /**
     * -1 means no queue position is known yet, which keeps the subtitle empty.
     */
    private int index = -1;
    /**
     * The interface value read when the view was built; onResume compares it with the stored one.
     */
    private int shownInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before onCreateView, which uses store and player.
        MBApplication.getComponent(getContext()).injectNowPlayingFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NowPlayingArtworkViewModel artworkViewModel = new NowPlayingArtworkViewModel(this);
        ViewDataBinding binding;
        TimeView sleepTimer;
        ViewGroup controlsHolder = null;
        // The choice is read and recorded in one step. Any value other than GESTURE or PANEL,
        // including an unknown one, builds the simple layout.
        switch (shownInterface = store.getNowPlayingInterface()) {
            case INTERFACE_GESTURE:
                FragmentNowPlayingGestureBinding gesture = DataBindingUtil.inflate(inflater, R.layout.fragment_now_playing_gesture, container, false);
                gesture.setArtworkViewModel(artworkViewModel);
                toolbar = gesture.nowPlayingToolbar;
                sleepTimer = gesture.nowPlayingSleepTimer;
                binding = gesture;
                break;
            case INTERFACE_PANEL:
                FragmentNowPlayingPanelBinding panel = DataBindingUtil.inflate(inflater, R.layout.fragment_now_playing_panel, container, false);
                panel.setArtworkViewModel(artworkViewModel);
                toolbar = panel.nowPlayingToolbar;
                sleepTimer = panel.nowPlayingSleepTimer;
                // Only the panel branch assigns progressBar and fabToolbar; the other branches
                // never set them.
                progressBar = panel.pBarNP;
                fabToolbar = panel.fabtoolbar;
                fabToolbar.setFab(panel.fabNow);
                panel.fabNow.setOnClickListener(NowPlayingClickListener.create(this));
                // The panel of controls opens from the FAB
                controlsHolder = fabToolbar;
                binding = panel;
                break;
            default:
                FragmentNowPlayingSimpleBinding simple = DataBindingUtil.inflate(inflater, R.layout.fragment_now_playing_simple, container, false);
                simple.setArtworkViewModel(artworkViewModel);
                toolbar = simple.nowPlayingToolbar;
                sleepTimer = simple.nowPlayingSleepTimer;
                binding = simple;
                break;
        }
        // The player has no sleep timer to show
        sleepTimer.setVisibility(View.GONE);

        // The panel is inflated without a parent, so it carries no layout params of its own;
        // addControls chooses them for the root it ends up in.
        ViewNowPlayingControlPanelBinding controls = ViewNowPlayingControlPanelBinding.inflate(inflater, null, false);
        controls.setViewModel(new NowPlayingControllerViewModel(this));
        addControls((ViewGroup) binding.getRoot(), controlsHolder, controls.getRoot());

        // The menu must exist before any state arrives, because onPlayerStateChanged looks up its
        // items.
        toolbar.inflateMenu(R.menu.now_playing);
        toolbar.setOnMenuItemClickListener(this::handleMenuItem);

        // Errors from these streams go to stateless consumers that only log them.
        player.getState().compose(bindToLifecycle())
                .subscribe(NowPlayingStateListener.of(this), NowPlayingPlayerErrorConsumer.getInstance());
        player.getQueue().compose(bindToLifecycle())
                .subscribe(NowPlayingSongsConsumer.create(this), NowPlayingQueueErrorConsumer.getInstance());
        player.getQueuePosition().compose(bindToLifecycle())
                .subscribe(NowPlayingIndexConsumer.create(this), NowPlayingQueueErrorConsumer.getInstance());
        // Position and duration are subscribed only when a progress bar exists, so setProgress and
        // setDuration never reach a null bar through these streams.
        if (progressBar != null) {
            player.getCurrentPosition().compose(bindToLifecycle())
                    .subscribe(NowPlayingPositionConsumer.create(this), NowPlayingProgressErrorConsumer.getInstance());
            player.getDuration().compose(bindToLifecycle())
                    .subscribe(NowPlayingDurationConsumer.of(this), NowPlayingProgressErrorConsumer.getInstance());
        }
        return binding.getRoot();
    }

    // An interface chosen in the settings meanwhile takes the place of the one shown
    @Override
    public void onResume() {
        super.onResume();
        if (shownInterface != store.getNowPlayingInterface()) {
            // Detaching and reattaching destroys and recreates the view, so onCreateView runs
            // again and reads the new choice.
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
    }

    // Into the layout's own holder if it has one, else under the app bar or along the bottom
    private static void addControls(ViewGroup root, ViewGroup holder, View controls) {
        if (holder != null) {
            holder.addView(controls);
        } else if (root instanceof CoordinatorLayout) {
            // In a CoordinatorLayout, ScrollingViewBehavior lays the scroll view out below the
            // AppBarLayout and lets the two scroll together.
            NestedScrollView scroll = new NestedScrollView(root.getContext());
            scroll.addView(controls);
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            root.addView(scroll, params);
        } else {
            // Any other root gets RelativeLayout params, which pin the panel to the bottom at its
            // own height.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            root.addView(controls, params);
        }
    }

    boolean handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_now_playing_repeat:
                // The mode cycles by ordinal and wraps, so the last RepeatMode goes back to the
                // first. With no state yet, the choice is the mode after NONE.
                RepeatMode mode = state == null ? RepeatMode.NONE : state.getRepeatMode();
                player.setRepeatMode(RepeatMode.values()[(mode.ordinal() + 1) % RepeatMode.values().length]);
                return true;
            case R.id.menu_now_playing_shuffle:
                // This inverts the current flag; with no state yet it turns shuffle on.
                player.setShuffled(state == null || !state.isShuffled());
                return true;
            case R.id.menu_now_playing_queue:
                // The queue is added over the whole activity content and put on the back stack, so
                // Back removes it and returns here.
                getFragmentManager().beginTransaction()
                        .add(android.R.id.content, new QueueFragment())
                        .addToBackStack(null)
                        .commit();
                return true;
        }
        // Items not handled here are left for other handlers.
        return false;
    }

    /**
     * The repeat title is looked up by ordinal, so player_repeat_modes needs one entry for each
     * RepeatMode, in the same order. Items missing from the menu are skipped.
     */
    void onPlayerStateChanged(PlayerState state) {
        this.state = state;
        Menu menu = toolbar.getMenu();
        MenuItem repeat = menu.findItem(R.id.menu_now_playing_repeat);
        if (repeat != null) {
            repeat.setTitle(getResources().getStringArray(R.array.player_repeat_modes)[state.getRepeatMode().ordinal()]);
        }
        MenuItem shuffle = menu.findItem(R.id.menu_now_playing_shuffle);
        if (shuffle != null) {
            shuffle.setChecked(state.isShuffled());
        }
    }

    /**
     * The view is not read; the snapshot state refreshes the menu just as a new state from the
     * player would.
     */
    void onPlayerStateClick(PlayerState state, View view) {
        onPlayerStateChanged(state);
    }

    // The FAB opens the panel's toolbar, a click on the toolbar closes it
    void handleClick(View view) {
        if (fabToolbar != null) {
            fabToolbar.show();
            // The toolbar's click listener is set each time the toolbar opens, and it leads to
            // handleViewClick.
            fabToolbar.setOnClickListener(NowPlayingViewClickListener.create(this));
        }
    }

    void handleViewClick(View view) {
        if (fabToolbar != null) {
            fabToolbar.hide();
        }
    }

    /**
     * Returning true consumes the long click, so no ordinary click follows it.
     */
    boolean handleLongClick(View view) {
        player.togglePlay();
        return true;
    }

    /**
     * A change to either songs or index redraws the subtitle, so the two streams may deliver in
     * any order.
     */
    void setSongs(List songs) {
        this.songs = songs;
        updateSubtitle();
    }

    void updateList(List songs) {
        setSongs(songs);
    }

    void setIndex(Integer index) {
        this.index = index;
        updateSubtitle();
    }

    // "3 / 12": the current song's place in the queue
    private void updateSubtitle() {
        // The subtitle is cleared (null) until there is a non-empty queue and an index of 0 or
        // more. The index is zero-based, hence the +1.
        setLabel(this, songs == null || songs.isEmpty() || index < 0 ? null : (index + 1) + " / " + songs.size());
    }

    void setDuration(Integer duration) {
        // Only the panel layout has a bar to set. A null duration throws NullPointerException when
        // it is unboxed.
        progressBar.setMax(duration);
    }

    void setProgress(Integer position) {
        progressBar.setProgress(position);
    }

    void setTimeViewValue(TimeView timeView, Integer millis) {
        timeView.setTime(millis);
        // Zero or negative millis hide the view.
        timeView.setVisibility(millis > 0 ? View.VISIBLE : View.GONE);
    }

    static void refreshTimeView(TimeView timeView) {
        timeView.invalidate();
    }

    static void updatePosition(NowPlayingFragment fragment, Integer position) {
        fragment.setProgress(position);
    }

    static void updateLongPosition(NowPlayingFragment fragment, Long position) {
        // intValue keeps only the low 32 bits, so values above Integer.MAX_VALUE are not carried
        // over intact.
        fragment.setProgress(position.intValue());
    }

    static void updateLongDuration(NowPlayingFragment fragment, Long duration) {
        fragment.setDuration(duration.intValue());
    }

    /**
     * Converts a position to a percentage of the duration: 30000 of 120000 gives 25. A zero
     * duration gives 0 instead of dividing by zero, and the long multiply keeps position * 100
     * from overflowing.
     */
    static Object mapPosition(long position, Long duration) {
        return duration == 0 ? 0 : (int) (position * 100 / duration);
    }

    /**
     * The fragment is not read; only the queue length is returned.
     */
    static Object mapPlaylist(NowPlayingFragment fragment, List songs) {
        return songs.size();
    }

    static void updateBoolean(NowPlayingFragment fragment, Boolean playing) {
        setFlag(fragment, playing);
    }

    /**
     * The progress bar is disabled while the flag is false, and layouts without a bar ignore the
     * call.
     */
    static void setFlag(NowPlayingFragment fragment, Boolean playing) {
        if (fragment.progressBar != null) {
            fragment.progressBar.setEnabled(playing);
        }
    }

    /**
     * Both setTitle and setLabel need onCreateView to have set toolbar first.
     */
    static void setTitle(NowPlayingFragment fragment, String title) {
        fragment.toolbar.setTitle(title);
    }

    static void setLabel(NowPlayingFragment fragment, String label) {
        fragment.toolbar.setSubtitle(label);
    }

    /**
     * Every error helper below goes through here with level ERROR and tag NowPlayingFragment; only
     * the message differs.
     */
    private static void log(String message, Throwable error) {
        CrashReporter.logError(Log.ERROR, "NowPlayingFragment", message, error);
    }

    static void logArtworkError(Throwable error) {
        log("Failed to set artwork", error);
    }

    static void logNowPlayingError(Throwable error) {
        log("Failed to set song", error);
    }

    static void logFailure(Throwable error) {
        log("Failed", error);
    }

    static void logPlaybackError(Throwable error) {
        log("Playback failed", error);
    }

    static void logPlayerError(Throwable error) {
        log("Failed to get player state", error);
    }

    static void logProgressError(Throwable error) {
        log("Failed to set progress", error);
    }

    static void logQueueError(Throwable error) {
        log("Failed to get queue", error);
    }

    static void logRetryError(Throwable error) {
        log("Failed to retry", error);
    }

    static void logSeekError(Throwable error) {
        log("Failed to seek", error);
    }

    static void logTimeout(Throwable error) {
        log("Timed out", error);
    }

    static void logIndexError(Throwable error) {
        log("Failed to set index", error);
    }

    static void logTitleError(Throwable error) {
        log("Failed to set title", error);
    }

    static void logLabelError(Throwable error) {
        log("Failed to set label", error);
    }

    static void logFlagError(Throwable error) {
        log("Failed to set flag", error);
    }
}
