/*
 * Binds a NowPlayingArtworkViewModel to the landscape now-playing layout rooted in a
 * RelativeLayout, where the model drives only the artwork drawable on nowPlayingArtwork. Model
 * swaps and property changes set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and sets the image whenever any of the three bits is set.
 * The toolbar, sleep timer and artwork container are looked up by id and passed to the base class
 * unbound.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;

public class FragmentNowPlayingGestureBindingLandImpl extends FragmentNowPlayingGestureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 of the mapBindings array come from these ids; slot 0 is the root and slot 1 the
     * bound artwork view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.now_playing_toolbar, 2);
        sViewsWithIds.put(R.id.artwork_container, 3);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 4);
    }
    private final android.widget.RelativeLayout rootLayout;

    public FragmentNowPlayingGestureBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingGestureBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both GestureView arguments and the CollapsingToolbarLayout are null here, so those base
        // fields cannot be used in this variant.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.braledor.fl.moodbeatsmp.mbwidget.GestureView) null
            , (android.support.design.widget.CollapsingToolbarLayout) null
            , (android.view.View) bindings[1]
            , (com.braledor.fl.moodbeatsmp.mbwidget.GestureView) null
            , (com.braledor.fl.moodbeatsmp.mbwidget.TimeView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag on the bound view once it has been looked up.
        this.nowPlayingArtwork.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this variant's full-invalidation bit, the highest of its three. Assigning
                // it drops any pending property bits.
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
    public void setArtworkViewModel(com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel ArtworkViewModel) {
        // Moves the listener at local slot 0 to the new model so its changes reach onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onChangeArtworkViewModel((com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId is a generated property id; 0 stands for all properties
    private boolean onChangeArtworkViewModel(com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel ArtworkViewModel, int fieldId) {
        // Only a whole-object change (0x1) or fieldId 23 (0x2) marks the binding dirty. Any other
        // property id of the model returns false, because no view here depends on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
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
            // Zeroing under the lock keeps changes that arrive mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable artworkViewModelNowPlayingArtwork = null;
        com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel artworkViewModel = mArtworkViewModel;

        // 0x7 covers every bit, so any dirty state rereads the artwork.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no model the drawable stays null, so the image is cleared.
                if (artworkViewModel != null) {
                    // read artworkViewModel.nowPlayingArtwork
                    artworkViewModelNowPlayingArtwork = artworkViewModel.getNowPlayingArtwork();
                }


        }
        // Same 0x7 test as above, so the image is set exactly when the drawable was read.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((ImageView) this.nowPlayingArtwork, artworkViewModelNowPlayingArtwork);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): artworkViewModel
        flag 1 (0x2L): artworkViewModel.nowPlayingArtwork
        flag 2 (0x4L): null
    flag mapping end*/
}
