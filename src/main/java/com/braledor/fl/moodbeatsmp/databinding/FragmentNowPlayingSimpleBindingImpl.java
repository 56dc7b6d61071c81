/*
 * Binds two values of a NowPlayingArtworkViewModel onto its layout: a portrait height applied to
 * the artworkSimple container and a drawable shown in the artwork view. The constructor maps six
 * slots, hands them to the superclass and forces a first full bind with invalidateAll. The setter
 * and the change callback only set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings snapshots and clears the bits, then chooses per value: the height is
 * applied only for bits 0x1 or 0x4, while the drawable is applied for any bit.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.mbwidget.SquareImageViewH;
import com.braledor.fl.moodbeatsmp.mbwidget.TimeView;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters;

public class FragmentNowPlayingSimpleBindingImpl extends FragmentNowPlayingSimpleBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0, 1 and 2 are not listed here, so mapBindings finds the root, artworkSimple and the
     * artwork view by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 4);
        sViewsWithIds.put(R.id.now_playing_toolbar, 5);
    }
    private final CoordinatorLayout mboundView0;

    public FragmentNowPlayingSimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots cover indexes 0 to 5, the highest being now_playing_toolbar at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // artworkContainer is passed as null because this mapping has no slot for it; the 1
        // matches the single observed slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) null
            , (RelativeLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[3]
            , (View) bindings[2]
            , (TimeView) bindings[4]
            , (Toolbar) bindings[5]
            );
        // Removes the tags used to locate slots 1, 0 and 2 once they are mapped.
        this.artworkSimple.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned so the first pass can reach both artworkSimple and
        // nowPlayingArtwork.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x7 tests, so a full invalidate reapplies the height
                // and the drawable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including right after construction until the first
        // executeBindings run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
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
        // Only slot 0 is registered; other slots are ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeArtworkViewModel((NowPlayingArtworkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArtworkViewModel(NowPlayingArtworkViewModel ArtworkViewModel, int fieldId) {
        // A whole-object change sets 0x1, which makes both the height and the drawable refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field id 23 sets only 0x2; since 0x2 & 0x5 is 0, such a change refreshes the drawable
        // but leaves the height as it was.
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
            // Reading and clearing under one lock keeps changes made during binding as fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable nowPlayingArtworkAndroidDrawableNowPlayingArtwork = null;
        // Stays 0 when there is no view model, so a height of 0 is then applied to artworkSimple.
        int artworkViewModelPortraitArtworkHeight = 0;
        // localize variables for thread safety
        NowPlayingArtworkViewModel ArtworkViewModel = mArtworkViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // Example: bits 0x1 give 0x1 & 0x5 = 0x1, so the height is read; bits 0x2 give 0,
                // so the getter is skipped.
                if ((dirtyFlags & 0x5L) != 0 && ArtworkViewModel != null) {
                    // read artworkViewModel.portraitArtworkHeight
                    artworkViewModelPortraitArtworkHeight = ArtworkViewModel.getPortraitArtworkHeight();
                }
                // The drawable is read for any dirty bit; with no view model it stays null and the
                // image is cleared.
                if (ArtworkViewModel != null) {
                    // read artworkViewModel.nowPlayingArtwork
                    nowPlayingArtworkAndroidDrawableNowPlayingArtwork = ArtworkViewModel.getNowPlayingArtwork();
                }
        }

        // Uses the same 0x5 mask as the read above, so the height is only written when it was also
        // read.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setHeight((View) this.artworkSimple, artworkViewModelPortraitArtworkHeight);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable((SquareImageViewH) this.nowPlayingArtwork, nowPlayingArtworkAndroidDrawableNowPlayingArtwork);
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
