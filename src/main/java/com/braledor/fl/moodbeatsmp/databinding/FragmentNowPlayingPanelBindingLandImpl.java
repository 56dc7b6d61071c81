/*
 * Keeps one artwork image view in step with a NowPlayingArtworkViewModel and holds references to
 * the other views of its layout. The public constructor maps the view tree into a nine-slot array,
 * hands the views to the superclass, and forces a first full bind through invalidateAll. Setting
 * the view model, or a change the view model reports, only sets bits in mDirtyFlags under the
 * instance lock and asks for a rebind. executeBindings later takes and clears those bits in one
 * step and copies the drawable onto the image view. Any dirty bit leads to the same single image
 * update.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.mbwidget.FabToolbar;
import com.braledor.fl.moodbeatsmp.mbwidget.TimeView;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;

public class FragmentNowPlayingPanelBindingLandImpl extends FragmentNowPlayingPanelBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array; slots 0 and 1 are not listed, so mapBindings
     * finds the root and the artwork view by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.now_playing_toolbar, 2);
        sViewsWithIds.put(R.id.artwork_container, 3);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 4);
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.fabtoolbar, 6);
        sViewsWithIds.put(R.id.fabNow, 7);
        sViewsWithIds.put(R.id.pBarNP, 8);
    }
    private final RelativeLayout mboundView0;

    public FragmentNowPlayingPanelBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 9 sizes the array as slots 0 to 8, matching the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingPanelBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // used by setArtworkViewModel; null goes to the three views this mapping does not fill.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , null
            , null
            , (FloatingActionButton) bindings[7]
            , (FabToolbar) bindings[6]
            , null
            , (View) bindings[1]
            , (TimeView) bindings[4]
            , (Toolbar) bindings[2]
            , (ProgressBar) bindings[8]
            , (RelativeLayout) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that were used to find slots 0 and 1 once the mapping is done.
        this.mboundView0.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first bind pass can reach
        // nowPlayingArtwork.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits; 0x4 alone still passes the 0x7 test in
                // executeBindings, so the image is refreshed from the current view model, or
                // cleared when none is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set; after construction this holds until the first
        // executeBindings run, because invalidateAll leaves 0x4 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than the artwork view model return false so the caller can tell the variable
        // does not belong here; a value of another type throws ClassCastException at the cast.
        if (BR.artworkViewModel == variableId) {
            setArtworkViewModel((NowPlayingArtworkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setArtworkViewModel(NowPlayingArtworkViewModel ArtworkViewModel) {
        // Registers on local field 0 before the field is stored, so later property changes of this
        // object reach onFieldChange with localFieldId 0.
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
        // Only slot 0 is ever registered, so any other slot is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeArtworkViewModel((NowPlayingArtworkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArtworkViewModel(NowPlayingArtworkViewModel ArtworkViewModel, int fieldId) {
        // A whole-object change sets the same bit as assigning a new view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field id 23 sets bit 0x2, which still passes the 0x7 test, so the drawable is read
        // again; any other field id returns false and leaves the flags as they are.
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
            // Reading and clearing under one lock means a change arriving while bindings run sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NowPlayingArtworkViewModel ArtworkViewModel = mArtworkViewModel;
        Drawable nowPlayingArtworkAndroidDrawableNowPlayingArtwork = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model the drawable stays null, so setImageDrawable clears the image
                // rather than keeping the old one.
                if (ArtworkViewModel != null) {
                    // read artworkViewModel.nowPlayingArtwork
                    nowPlayingArtworkAndroidDrawableNowPlayingArtwork = ArtworkViewModel.getNowPlayingArtwork();
                }
        }

        // Example: setArtworkViewModel leaves 0x1, and 0x1 & 0x7 is nonzero, so the image is
        // reset; a pass with no bits set does nothing.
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
