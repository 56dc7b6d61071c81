/*
 * Binds a NowPlayingArtworkViewModel onto the simple now-playing layout rooted in a
 * CoordinatorLayout. The model's portrait artwork height goes to artworkSimple and its drawable
 * goes to the artwork image. The constructor maps the views and requests a full bind.
 * setArtworkViewModel and the model's change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings reads and clears the bits under the lock and applies only the updates
 * those bits call for.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.mbwidget.SquareImageViewH;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;

public class ActivityNowPlayingSimpleBindingImpl extends ActivityNowPlayingSimpleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and slots 1 and 2 are the expression-bound views, so views found by ID
     * start at 3 in the 6-slot array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    private final android.support.design.widget.CoordinatorLayout rootLayout;

    public ActivityNowPlayingSimpleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNowPlayingSimpleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , null
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.braledor.fl.moodbeatsmp.mbwidget.TimeView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        // The bound views were found through their tags; those tags are cleared once the views are
        // held in fields.
        this.artworkSimple.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets both height and
        // drawable even with no view model.
        invalidateAll();
    }

    /**
     * Bit 0x4 falls inside both masks, 0x5 and 0x7, so a full invalidation refreshes the height
     * and the image.
     */
    public void invalidateAll() {
        synchronized(this) {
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
            setArtworkViewModel((NowPlayingArtworkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setArtworkViewModel(NowPlayingArtworkViewModel ArtworkViewModel) {
        updateRegistration(0, ArtworkViewModel);
        this.mArtworkViewModel = ArtworkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.artworkViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArtworkViewModel((NowPlayingArtworkViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property IDs other than the two checked return false and leave the flags unchanged.
     */
    private boolean onChangeArtworkViewModel(NowPlayingArtworkViewModel object, int fieldId) {
        // 0: the whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 17: only the artwork changed
        else if (fieldId == BR.nowPlayingArtwork) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int portraitArtworkHeight = 0;
        com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel artworkViewModel = mArtworkViewModel;
        android.graphics.drawable.Drawable nowPlayingArtwork = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Bit 0x2 alone skips the height. For example, flags 0x2 give 0x2 & 0x5 = 0, so
                // neither the read nor setHeight runs, while 0x2 & 0x7 = 2, so the drawable is
                // still updated.
                if ((dirtyFlags & 0x5L) != 0 && artworkViewModel != null) {
                    // read artworkViewModel.portraitArtworkHeight
                    portraitArtworkHeight = artworkViewModel.getPortraitArtworkHeight();
                }
                if (artworkViewModel != null) {
                    // read artworkViewModel.nowPlayingArtwork
                    nowPlayingArtwork = artworkViewModel.getNowPlayingArtwork();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.braledor.fl.moodbeatsmp.viewmodel.ArtworkBindingAdapters.setHeight(this.artworkSimple, portraitArtworkHeight);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Throws ClassCastException if slot 2 is not a SquareImageViewH.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((SquareImageViewH) this.nowPlayingArtwork, nowPlayingArtwork);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
