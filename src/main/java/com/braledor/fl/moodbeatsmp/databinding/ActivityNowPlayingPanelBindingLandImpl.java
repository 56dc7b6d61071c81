/*
 * Binds a NowPlayingArtworkViewModel onto a now-playing panel layout whose root is a
 * RelativeLayout, where the model drives only the artwork drawable. The constructor maps the views
 * and requests a full bind. setArtworkViewModel and the model's property callbacks mark bits in
 * mDirtyFlags and request a rebind. executeBindings consumes those bits and sets the drawable.
 * This layout has no height binding, so every dirty bit leads to the same single update.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;

public class ActivityNowPlayingPanelBindingLandImpl extends ActivityNowPlayingPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and slot 1 is the artwork view bound by expression, so views found by ID
     * take slots 2 to 7 of the 8-slot array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.artwork_container, 2);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.fabtoolbar, 5);
        sViewsWithIds.put(R.id.fabNow, 6);
        sViewsWithIds.put(R.id.pBarNP, 7);
    }
    private final android.widget.RelativeLayout rootLayout;

    public ActivityNowPlayingPanelBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNowPlayingPanelBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , null
            , null
            , (android.support.design.widget.FloatingActionButton) bindings[6]
            , (com.braledor.fl.moodbeatsmp.mbwidget.FabToolbar) bindings[5]
            , null
            , (android.view.View) bindings[1]
            , (com.braledor.fl.moodbeatsmp.mbwidget.TimeView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , null
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The artwork view was found by its tag during mapBindings; the tag is cleared once the
        // view is held in a field.
        this.nowPlayingArtwork.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones flags with 0x4, so the first pass runs even if no view
        // model is ever set.
        invalidateAll();
    }

    /**
     * Bit 0x4 is inside the 0x7 mask, so a full invalidation always reapplies the drawable.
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
     * Any other property ID returns false and marks nothing dirty.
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
        com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel artworkViewModel = mArtworkViewModel;
        android.graphics.drawable.Drawable nowPlayingArtwork = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Read regardless of which bit is set; for example, flags 0x2 still reach here
                // because 0x2 & 0x7 is 2.
                if (artworkViewModel != null) {
                    // read artworkViewModel.nowPlayingArtwork
                    nowPlayingArtwork = artworkViewModel.getNowPlayingArtwork();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Throws ClassCastException if slot 1 is not an ImageView.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((ImageView) this.nowPlayingArtwork, nowPlayingArtwork);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
