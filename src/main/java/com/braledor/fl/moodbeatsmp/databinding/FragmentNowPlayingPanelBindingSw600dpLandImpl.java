/*
 * Keeps one artwork image view in step with a NowPlayingArtworkViewModel while holding references
 * to the remaining views of its layout. Construction maps the view tree into nine slots, passes
 * the views to the superclass and forces a first bind with invalidateAll. Assigning the view model
 * or receiving a change from it only marks bits in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings then snapshots and clears those bits together and applies the
 * drawable to the image view. Every dirty bit results in the same single image update.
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

public class FragmentNowPlayingPanelBindingSw600dpLandImpl extends FragmentNowPlayingPanelBinding  {

    /**
     * No included sub-layouts exist, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout id to slot table; the root in slot 0 and the artwork view in slot 1 are not listed,
     * so mapBindings locates them by their binding tags.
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

    public FragmentNowPlayingPanelBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots cover indexes 0 to 8, the highest being pBarNP at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingPanelBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field matches the single slot 0 that setArtworkViewModel registers; the
        // three null arguments are views this mapping leaves unfilled.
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
        // Removes the tags used to locate slots 0 and 1 after mapping.
        this.mboundView0.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        setRootTag(root);
        // Called only after all view fields are set, so the first pass can write to
        // nowPlayingArtwork.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x4 alone passes the 0x7 test in executeBindings, so
                // the image is redrawn from the current view model or cleared when there is none.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; straight after construction this stays true until
            // executeBindings first runs, because invalidateAll leaves 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell this binding does not own the variable;
        // a wrong object type throws ClassCastException at the cast.
        if (BR.artworkViewModel == variableId) {
            setArtworkViewModel((NowPlayingArtworkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setArtworkViewModel(NowPlayingArtworkViewModel ArtworkViewModel) {
        // Registration on local field 0 comes first, so later property changes of this object are
        // routed to onFieldChange with localFieldId 0.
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
        // Slot 0 is the only one registered; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeArtworkViewModel((NowPlayingArtworkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArtworkViewModel(NowPlayingArtworkViewModel ArtworkViewModel, int fieldId) {
        // A whole-object change marks the same bit as assigning a new view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field id 23 marks 0x2, which the 0x7 test in executeBindings still catches, so the
        // drawable is re-read; any other field id returns false without touching the flags.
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
            // Snapshot and clear happen under one lock, so a change during binding sets new bits
            // and schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NowPlayingArtworkViewModel ArtworkViewModel = mArtworkViewModel;
        Drawable nowPlayingArtworkAndroidDrawableNowPlayingArtwork = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null view model leaves the drawable null, so the image is cleared rather than
                // left showing old artwork.
                if (ArtworkViewModel != null) {
                    // read artworkViewModel.nowPlayingArtwork
                    nowPlayingArtworkAndroidDrawableNowPlayingArtwork = ArtworkViewModel.getNowPlayingArtwork();
                }
        }

        // Example: after a field 23 change mDirtyFlags was 0x2, 0x2 & 0x7 is nonzero, so the image
        // is set again; with no bits set the pass changes nothing.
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
