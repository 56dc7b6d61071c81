/*
 * Binds a NowPlayingArtworkViewModel to the CoordinatorLayout variant of the gesture layout:
 * artwork drawable, gesture frame height, gesture listener, tap indicator and gesture enabling.
 * Setting the view model, or a property change reported by it, only sets bits in mDirtyFlags and
 * requests a rebind. Later, executeBindings reads and clears those bits under the lock and updates
 * just the views whose mask matches. Property changes arrive through the slot 0 registration made
 * in setArtworkViewModel, which routes them from onFieldChange to onChangeArtworkViewModel.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.mbwidget.GestureView;
import com.braledor.fl.moodbeatsmp.mbwidget.SquareImageViewH;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;

public class ActivityNowPlayingGestureBindingImpl extends ActivityNowPlayingGestureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only these views are found by id; indices 0 to 2 (root, gesture frame, artwork) are
        // found by mapBindings through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityNowPlayingGestureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, covering indices 0 to 5 used by the id map and the tag-bound
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNowPlayingGestureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , null
            , null
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.braledor.fl.moodbeatsmp.mbwidget.GestureView) bindings[1]
            , (com.braledor.fl.moodbeatsmp.mbwidget.TimeView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The tags used for lookup are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        this.nowPlayingGestureFrame.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit so the first executeBindings pushes every value,
        // using defaults while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies in every mask executeBindings tests, so any
                // bits it overwrites would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.artworkViewModel == variableId) {
            setArtworkViewModel((com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setArtworkViewModel(@Nullable com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel ArtworkViewModel) {
        // Slot 0 replaces any earlier registration, so only the current view model's property
        // changes reach onFieldChange.
        updateRegistration(0, ArtworkViewModel);
        this.mArtworkViewModel = ArtworkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // artworkViewModel
        notifyPropertyChanged(BR.artworkViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result tells the base class the change matters and a rebind is needed.
                return onChangeArtworkViewModel((com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArtworkViewModel(NowPlayingArtworkViewModel ArtworkViewModel, int fieldId) {
        switch (fieldId) {
            // whole view model changed
            case 0: {
                // Field id 0 means any property may have changed, so it gets the same bit as a
                // newly set view model.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // gesturesEnabled
            case BR.gesturesEnabled: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // nowPlayingArtwork
            case BR.nowPlayingArtwork: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // tapIndicator
            case BR.tapIndicator: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Any other property id affects nothing these views show, so the change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean localGesturesEnabled = false;
        // Each mask pairs a property bit with 0x1 (new view model) and 0x10 (invalidate all). For
        // example, a tapIndicator change sets 0x2: 0x2 & 0x13 is nonzero, while 0x2 & 0x11, 0x15
        // and 0x19 are zero, so only setTapIndicator runs. With a null view model the values stay
        // 0, null or false and are still pushed.
        final int nowPlayingArtworkViewModelPortraitArtworkHeight = ((dirtyFlags & 0x11L) != 0 && mArtworkViewModel != null) ? mArtworkViewModel.getPortraitArtworkHeight() : 0;
        final GestureView.GestureListener nowPlayingArtworkViewModelGestureListener = ((dirtyFlags & 0x11L) != 0 && mArtworkViewModel != null) ? mArtworkViewModel.getGestureListener() : null;
        final android.graphics.drawable.Drawable nowPlayingArtworkViewModelTapIndicator = ((dirtyFlags & 0x13L) != 0 && mArtworkViewModel != null) ? mArtworkViewModel.getTapIndicator() : null;
        final android.graphics.drawable.Drawable nowPlayingArtworkViewModelNowPlayingArtwork = ((dirtyFlags & 0x19L) != 0 && mArtworkViewModel != null) ? mArtworkViewModel.getNowPlayingArtwork() : null;
        if ((dirtyFlags & 0x15L) != 0) {

                if (mArtworkViewModel != null) {
                    // read ArtworkViewModel.gesturesEnabled
                    localGesturesEnabled = mArtworkViewModel.getGesturesEnabled();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The cast requires the nowPlayingArtwork position in this layout to hold a
            // SquareImageViewH.
            ImageViewBindingAdapter.setImageDrawable((SquareImageViewH) this.nowPlayingArtwork, nowPlayingArtworkViewModelNowPlayingArtwork);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Height and listener have no change bit of their own, so they refresh only for a new
            // view model or full invalidation.
            com.braledor.fl.moodbeatsmp.viewmodel.ArtworkBindingAdapters.setArtworkHeight(this.nowPlayingGestureFrame, nowPlayingArtworkViewModelPortraitArtworkHeight);

            this.nowPlayingGestureFrame.setGestureListener(nowPlayingArtworkViewModelGestureListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.nowPlayingGestureFrame.setTapIndicator(nowPlayingArtworkViewModelTapIndicator);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.nowPlayingGestureFrame.setGesturesEnabled(localGesturesEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): artworkViewModel
        flag 1 (0x2L): artworkViewModel.tapIndicator
        flag 2 (0x4L): artworkViewModel.gesturesEnabled
        flag 3 (0x8L): artworkViewModel.nowPlayingArtwork
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
