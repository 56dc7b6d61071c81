/*
 * Keeps the artwork image view of its layout in step with a NowPlayingArtworkViewModel and holds
 * references to artworkSimple, the sleep timer view and the toolbar. The constructor maps five
 * slots, passes null for artworkContainer and collapsingToolbar, and forces a first bind with
 * invalidateAll. The setter and the change callback only set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings snapshots and clears the bits and applies
 * the drawable for any bit; artworkSimple is mapped here but no height is bound to it.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.mbwidget.TimeView;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;

public class FragmentNowPlayingSimpleBindingSw600dpLandImpl extends FragmentNowPlayingSimpleBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * artworkSimple is found by id at slot 3, while the root at slot 0 and the artwork view at
     * slot 1 are located by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.now_playing_toolbar, 2);
        sViewsWithIds.put(R.id.artworkSimple, 3);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 4);
    }
    private final RelativeLayout mboundView0;

    public FragmentNowPlayingSimpleBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots hold indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingSimpleBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // artworkContainer and collapsingToolbar are null for this mapping; the 1 matches the one
        // observed slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) null
            , (RelativeLayout) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) null
            , (View) bindings[1]
            , (TimeView) bindings[4]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the tags that located slots 0 and 1.
        this.mboundView0.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        setRootTag(root);
        // Placed after all field assignments so the first pass can reach nowPlayingArtwork.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits; 0x4 passes the 0x7 test, so the image is redrawn from
                // the current model or cleared without one.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, which holds after construction until the first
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
        // Unknown ids return false; a wrong object type throws ClassCastException at the cast.
        if (BR.artworkViewModel == variableId) {
            setArtworkViewModel((NowPlayingArtworkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setArtworkViewModel(NowPlayingArtworkViewModel ArtworkViewModel) {
        // Registration on local field 0 precedes storing the model, so its property changes come
        // back through onFieldChange with localFieldId 0.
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
        // Only slot 0 is registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeArtworkViewModel((NowPlayingArtworkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArtworkViewModel(NowPlayingArtworkViewModel ArtworkViewModel, int fieldId) {
        // A whole-object change marks the same bit as assigning a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field id 23 marks 0x2, which still triggers a drawable refresh; other field ids return
        // false and leave the flags unchanged.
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
            // Reading and clearing together under the lock keeps changes made during binding as
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable nowPlayingArtworkAndroidDrawableNowPlayingArtwork = null;
        // localize variables for thread safety
        NowPlayingArtworkViewModel ArtworkViewModel = mArtworkViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null view model leaves the drawable null, so the image is cleared.
                if (ArtworkViewModel != null) {
                    // read artworkViewModel.nowPlayingArtwork
                    nowPlayingArtworkAndroidDrawableNowPlayingArtwork = ArtworkViewModel.getNowPlayingArtwork();
                }
        }

        // Example: after setArtworkViewModel the bits are 0x1, and 0x1 & 0x7 is nonzero, so the
        // image is set; a pass with no bits does nothing.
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
