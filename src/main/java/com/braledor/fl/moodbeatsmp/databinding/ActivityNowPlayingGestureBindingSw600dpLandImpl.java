/*
 * Binds a NowPlayingArtworkViewModel to the sw600dp RelativeLayout variant, where the GestureView
 * lives in artworkSwipeFrame rather than nowPlayingGestureFrame. It pushes the tap indicator,
 * gesture enabling, gesture listener and artwork drawable using the same dirty-bit scheme. Setters
 * and property changes set bits and request a rebind; executeBindings then reads and clears the
 * bits and updates only the matching views. Unlike the CoordinatorLayout variant, it sets no
 * artwork height, and artworkContainer, collapsingToolbar, nowPlayingGestureFrame and toolbar are
 * null.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;

public class ActivityNowPlayingGestureBindingSw600dpLandImpl extends ActivityNowPlayingGestureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the sleep timer is found by id; the root (0), swipe frame (1) and artwork (2) come
        // from their binding tags.
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNowPlayingGestureBindingSw600dpLandImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNowPlayingGestureBindingSw600dpLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , null
            , (com.braledor.fl.moodbeatsmp.mbwidget.GestureView) bindings[1]
            , null
            , (android.view.View) bindings[2]
            , null
            , (com.braledor.fl.moodbeatsmp.mbwidget.TimeView) bindings[3]
            , null
            );
        // The lookup tags are cleared once the views are held in fields.
        this.artworkSwipeFrame.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x10, which lies in every mask, so all four views get values or
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing loses nothing, since 0x10 alone satisfies every mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Slot 0 replaces any earlier registration, so only the current view model feeds
        // onFieldChange.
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
                // A true result makes the base class schedule a rebind.
                return onChangeArtworkViewModel((com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArtworkViewModel(NowPlayingArtworkViewModel ArtworkViewModel, int fieldId) {
        switch (fieldId) {
            // whole view model changed
            case 0: {
                synchronized(this) {
                    // Field id 0 means any property may have changed, so all values are re-read as
                    // for a new view model.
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
        // Any other property id leaves the views untouched and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock makes changes that arrive during this pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean localGesturesEnabled = false;
        // The listener has no change bit of its own, so mask 0x11 reloads it only for a new view
        // model (0x1) or invalidation (0x10).
        final com.braledor.fl.moodbeatsmp.mbwidget.GestureView.GestureListener nowPlayingArtworkViewModelGestureListener = ((dirtyFlags & 0x11L) != 0 && mArtworkViewModel != null) ? mArtworkViewModel.getGestureListener() : null;
        final android.graphics.drawable.Drawable nowPlayingArtworkViewModelTapIndicator = ((dirtyFlags & 0x13L) != 0 && mArtworkViewModel != null) ? mArtworkViewModel.getTapIndicator() : null;
        final android.graphics.drawable.Drawable nowPlayingArtworkViewModelNowPlayingArtwork = ((dirtyFlags & 0x19L) != 0 && mArtworkViewModel != null) ? mArtworkViewModel.getNowPlayingArtwork() : null;
        // With a null view model, localGesturesEnabled stays false, so the swipe frame's gestures
        // are switched off.
        if ((dirtyFlags & 0x15L) != 0) {

                if (mArtworkViewModel != null) {
                    // read ArtworkViewModel.gesturesEnabled
                    localGesturesEnabled = mArtworkViewModel.getGesturesEnabled();
                }
        }
        // A gesturesEnabled change sets 0x4: 0x4 & 0x15 is nonzero, so setGesturesEnabled runs,
        // while 0x4 & 0x13, 0x11 and 0x19 are zero, leaving the other views alone.
        if ((dirtyFlags & 0x13L) != 0) {

            this.artworkSwipeFrame.setTapIndicator(nowPlayingArtworkViewModelTapIndicator);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.artworkSwipeFrame.setGesturesEnabled(localGesturesEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.artworkSwipeFrame.setGestureListener(nowPlayingArtworkViewModelGestureListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The artwork position in this layout must hold an ImageView for the cast to succeed.
            ImageViewBindingAdapter.setImageDrawable((ImageView) this.nowPlayingArtwork, nowPlayingArtworkViewModelNowPlayingArtwork);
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
