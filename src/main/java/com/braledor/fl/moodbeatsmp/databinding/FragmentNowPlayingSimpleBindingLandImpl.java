/*
 * Keeps the artwork image view of its layout in step with a NowPlayingArtworkViewModel and holds
 * references to the container, sleep timer view and toolbar. The constructor maps five slots,
 * leaves artworkSimple and collapsingToolbar null because this mapping does not provide them, and
 * forces a first bind through invalidateAll. The setter and the change callback only set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings snapshots and clears
 * the bits and, for any bit, applies the drawable; no height is bound here.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.mbwidget.TimeView;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;

public class FragmentNowPlayingSimpleBindingLandImpl extends FragmentNowPlayingSimpleBinding  {

    /**
     * No included sub-layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root in slot 0 and the artwork view in slot 1 are not listed, so mapBindings finds them
     * by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.now_playing_toolbar, 2);
        sViewsWithIds.put(R.id.artwork_container, 3);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 4);
    }
    private final RelativeLayout mboundView0;

    public FragmentNowPlayingSimpleBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots cover indexes 0 to 4, the highest being now_playing_sleep_timer at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingSimpleBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two nulls are artworkSimple and collapsingToolbar, which code using the shared
        // superclass must expect; the 1 matches the single observed slot 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) null
            , (android.support.design.widget.CollapsingToolbarLayout) null
            , (View) bindings[1]
            , (TimeView) bindings[4]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that located slots 0 and 1 after mapping.
        this.mboundView0.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        setRootTag(root);
        // Runs after all fields are set so the first pass can reach nowPlayingArtwork.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits; 0x4 still passes the 0x7 test, so the image is
                // redrawn from the current model or cleared when none is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including after construction until executeBindings first
        // runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of another type throws ClassCastException at the cast.
        if (BR.artworkViewModel == variableId) {
            setArtworkViewModel((NowPlayingArtworkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setArtworkViewModel(NowPlayingArtworkViewModel ArtworkViewModel) {
        // Registers on local field 0 before storing the model, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ArtworkViewModel);
        this.mArtworkViewModel = ArtworkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; others return false.
        switch (localFieldId) {
            case 0 :
                return onChangeArtworkViewModel((NowPlayingArtworkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArtworkViewModel(NowPlayingArtworkViewModel ArtworkViewModel, int fieldId) {
        // A whole-object change sets the same bit as assigning a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field id 23 sets 0x2, still caught by the 0x7 test, so the drawable is re-read; other
        // ids return false.
        if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so changes during binding set new bits for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable nowPlayingArtworkAndroidDrawableNowPlayingArtwork = null;
        // localize variables for thread safety
        NowPlayingArtworkViewModel ArtworkViewModel = mArtworkViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model the drawable stays null and the image is cleared.
                if (ArtworkViewModel != null) {
                    // read artworkViewModel.nowPlayingArtwork
                    nowPlayingArtworkAndroidDrawableNowPlayingArtwork = ArtworkViewModel.getNowPlayingArtwork();
                }
        }

        // Example: any of 0x1, 0x2 or 0x4 gives a nonzero result with 0x7, so the image is reset;
        // with no bits the pass does nothing.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable((ImageView) this.nowPlayingArtwork, nowPlayingArtworkAndroidDrawableNowPlayingArtwork);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): artworkViewModel
        flag 1 (0x2L): nowPlayingArtwork
        flag 2 (0x4L): null
    flag mapping end*/
}
