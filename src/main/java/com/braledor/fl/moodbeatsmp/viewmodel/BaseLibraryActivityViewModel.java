/*
 * Derives the visibility and alpha values of the now-playing sheet from two pieces of state:
 * whether the player has a song, and the bottom sheet's last state. It publishes them through
 * observable fields and bindable getters. Song changes arrive from PlayerController's now-playing
 * stream on the main thread. Sheet changes arrive only through the callback from
 * getBottomSheetCallback, so that callback must be attached to the sheet's behaviour. Foreground
 * calls must alternate: enter subscribes and stores the subscription, and exit releases it.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.LibraryBaseActivity;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * State of the library screens' now-playing sheet: the miniplayer shows (with its peek height)
 * while a song is loaded, it fades out and the now-playing toolbar fades in as the sheet slides up,
 * and the main content hides while the sheet is fully expanded. The player is watched only while
 * the screen is in the foreground.
 */
public class BaseLibraryActivityViewModel extends BaseObservable {

    /**
     * Set by injection inside the constructor.
     */
    PlayerController mPlayerController;

    private final LibraryBaseActivity mActivity;
    // False keeps the sheet from expanding on a tap of the miniplayer
    private final boolean mExpandable;
    /**
     * Read once in pixels; it is the miniplayer height whenever a song is loaded.
     */
    private final int mPeekHeight;
    /**
     * Starts at 0 for the toolbar and 1 for the miniplayer, matching the initial collapsed state.
     */
    private final ObservableFloat mToolbarAlpha = new ObservableFloat(0f);
    private final ObservableFloat mMiniplayerAlpha = new ObservableFloat(1f);
    private final ObservableInt mMiniplayerHeight = new ObservableInt(0);
    private boolean mHasSong;
    /**
     * Assumed collapsed until the callback reports a real state.
     */
    private int mSheetState = BottomSheetBehavior.STATE_COLLAPSED;
    private Subscription mSubscription;

    public BaseLibraryActivityViewModel(LibraryBaseActivity activity, boolean expandable) {
        mActivity = activity;
        mExpandable = expandable;
        mPeekHeight = activity.getResources().getDimensionPixelSize(R.dimen.library_miniplayer_height);
        MBApplication.getComponent(activity).injectBaseLibraryActivityViewModel(this);
    }

    public void onActivityEnterForeground() {
        // observeOn moves each emission to the main thread, so the bound fields change on the UI
        // thread; a null song means nothing is loaded.
        mSubscription = mPlayerController.getNowPlaying()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(song -> setHasSong(song != null), error -> CrashReporter.logError(
                        Log.ERROR, "BaseLibraryActivityViewModel", "Failed to get the song", error));
    }

    public void onActivityExitForeground() {
        // The null check lets exit run safely without a prior enter, or twice in a row.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    private void setHasSong(boolean hasSong) {
        mHasSong = hasSong;
        // A height of 0 removes the miniplayer's space while no song is loaded.
        mMiniplayerHeight.set(hasSong ? mPeekHeight : 0);
        // Miniplayer visibility depends on mHasSong, so its binding must be refreshed here.
        notifyPropertyChanged(BR.miniplayerVisibility);
    }

    public ObservableFloat getToolbarAlpha() {
        return mToolbarAlpha;
    }

    public ObservableInt getMiniplayerHeight() {
        return mMiniplayerHeight;
    }

    public ObservableFloat getMiniplayerAlpha() {
        return mMiniplayerAlpha;
    }

    public int getContentStatusBarHeight() {
        return getStatusBarHeight();
    }

    public int getStatusBarHeight() {
        // Looks up the platform dimension by name; the id is 0 when it is absent, and the height
        // is then 0.
        int id = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? mActivity.getResources().getDimensionPixelSize(id) : 0;
    }

    public int getMainContentVisibillity() {
        // INVISIBLE rather than GONE keeps the content's layout space while the sheet covers it.
        return mSheetState == BottomSheetBehavior.STATE_EXPANDED ? View.INVISIBLE : View.VISIBLE;
    }

    public Drawable getNowPlayingContentBackground() {
        TypedValue value = new TypedValue();
        mActivity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
        // resourceId is 0 when the attribute does not resolve to a resource, and null is returned
        // then.
        return value.resourceId != 0 ? mActivity.getResources().getDrawable(value.resourceId, mActivity.getTheme()) : null;
    }

    public int getMiniplayerVisibility() {
        // For example, with a song loaded the miniplayer stays visible while collapsed or
        // dragging, and is GONE once expanded.
        return mHasSong && mSheetState != BottomSheetBehavior.STATE_EXPANDED ? View.VISIBLE : View.GONE;
    }

    public int getNowPlayingContentVisibility() {
        // Invisible only while collapsed; dragging, settling and expanded all show it.
        return mSheetState == BottomSheetBehavior.STATE_COLLAPSED ? View.INVISIBLE : View.VISIBLE;
    }

    public boolean isToolbarExpanded() {
        return mSheetState == BottomSheetBehavior.STATE_EXPANDED;
    }

    public View.OnClickListener getMiniplayerClickListener() {
        return view -> {
            if (mExpandable) {
                mActivity.expandNowPlaying();
            }
        };
    }

    public BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        return new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Every state is stored, including dragging and settling, because the visibility
                // getters read it.
                mSheetState = newState;
                // Only the two resting states snap the alphas; in between, the values set by
                // onSlide remain.
                if (newState == BottomSheetBehavior.STATE_EXPANDED
                        || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mToolbarAlpha.set(newState == BottomSheetBehavior.STATE_EXPANDED ? 1f : 0f);
                    mMiniplayerAlpha.set(newState == BottomSheetBehavior.STATE_EXPANDED ? 0f : 1f);
                }
                // Each of these getters reads mSheetState, so all four bindings must refresh on
                // every state change.
                notifyPropertyChanged(BR.mainContentVisibillity);
                notifyPropertyChanged(BR.miniplayerVisibility);
                notifyPropertyChanged(BR.nowPlayingContentVisibility);
                notifyPropertyChanged(BR.toolbarExpanded);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset runs from 0 when collapsed to 1 when expanded; at 0.25 the toolbar
                // alpha is 0.25 and the miniplayer alpha is 0.75, so the two cross-fade.
                mToolbarAlpha.set(slideOffset);
                mMiniplayerAlpha.set(1f - slideOffset);
            }
        };
    }
}
