/*
 * Binds a NowPlayingArtworkViewModel to a RelativeLayout variant whose only bound value is the
 * artwork drawable. Setting the view model, or an artwork property change, marks a dirty bit and
 * requests a rebind; executeBindings then re-reads getNowPlayingArtwork and sets it on the image
 * view. This variant has no gesture frames, toolbar or collapsing toolbar, so those base fields
 * are null.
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

public class ActivityNowPlayingGestureBindingLandImpl extends ActivityNowPlayingGestureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // artwork_container and the sleep timer are found by id; the root (0) and the artwork view
        // (1) are found through their binding tags.
        sViewsWithIds.put(R.id.artwork_container, 2);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNowPlayingGestureBindingLandImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNowPlayingGestureBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , null
            , null
            , (android.view.View) bindings[1]
            , null
            , (com.braledor.fl.moodbeatsmp.mbwidget.TimeView) bindings[3]
            , null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which lies in mask 0x7, so the first pass pushes the artwork, or null if
        // no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because 0x7 is the only mask tested and 0x4 satisfies
                // it.
                mDirtyFlags = 0x4L;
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
        // Slot 0 replaces any earlier registration, so only the current view model's changes are
        // observed.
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
                return onChangeArtworkViewModel((com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArtworkViewModel(NowPlayingArtworkViewModel ArtworkViewModel, int fieldId) {
        switch (fieldId) {
            // whole view model changed
            case 0: {
                synchronized(this) {
                    // Field id 0 means any property may have changed, so it is handled like a new
                    // view model.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // nowPlayingArtwork
            case BR.nowPlayingArtwork: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Tap indicator and gesturesEnabled changes end here with false, since this layout shows
        // neither.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets changes that arrive mid-pass set bits for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x7 covers all three bits, so a new view model, an artwork change or invalidateAll
        // each reload the drawable; for example, flags 0x2 & 0x7 = 0x2, so getNowPlayingArtwork is
        // called.
        final android.graphics.drawable.Drawable nowPlayingArtworkViewModelNowPlayingArtwork = ((dirtyFlags & 0x7L) != 0 && mArtworkViewModel != null) ? mArtworkViewModel.getNowPlayingArtwork() : null;
        if ((dirtyFlags & 0x7L) != 0) {

            // The artwork position in this layout must hold an ImageView for the cast to succeed.
            ImageViewBindingAdapter.setImageDrawable((ImageView) this.nowPlayingArtwork, nowPlayingArtworkViewModelNowPlayingArtwork);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): artworkViewModel
        flag 1 (0x2L): artworkViewModel.nowPlayingArtwork
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
