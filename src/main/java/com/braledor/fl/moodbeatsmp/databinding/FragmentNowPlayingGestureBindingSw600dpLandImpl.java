/*
 * Binds a NowPlayingArtworkViewModel to the large-screen landscape now-playing layout rooted in a
 * RelativeLayout. It puts the artwork drawable on nowPlayingArtwork, and the gesture listener, tap
 * indicator and gesture-enabled state on artworkSwipeFrame. Model swaps and property changes only
 * OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose mask they hit. Unlike the portrait variant, it
 * sets no layout height from the model.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;

public class FragmentNowPlayingGestureBindingSw600dpLandImpl extends FragmentNowPlayingGestureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 come from these ids; slot 0 is the root, and slots 1 and 2 are the bound
     * gesture frame and artwork.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.now_playing_toolbar, 3);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 4);
    }
    private final android.widget.RelativeLayout rootLayout;

    public FragmentNowPlayingGestureBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingGestureBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The FrameLayout, CollapsingToolbarLayout
        // and second GestureView arguments are null, so those base fields stay null in this
        // variant.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) null
            , (com.braledor.fl.moodbeatsmp.mbwidget.GestureView) bindings[1]
            , (android.support.design.widget.CollapsingToolbarLayout) null
            , (android.view.View) bindings[2]
            , (com.braledor.fl.moodbeatsmp.mbwidget.GestureView) null
            , (com.braledor.fl.moodbeatsmp.mbwidget.TimeView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        // artworkSwipeFrame is already set by the super call, so its tag can be cleared before
        // rootLayout is assigned.
        this.artworkSwipeFrame.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and is part of every mask in executeBindings,
                // so this alone rebinds all four view properties.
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
    public void setArtworkViewModel(com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel ArtworkViewModel) {
        // Moves the listener at local slot 0 from any previous model to this one.
        updateRegistration(0, ArtworkViewModel);
        this.mArtworkViewModel = ArtworkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that the variable changed.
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
        // Each recognised id sets one bit: 0 gives 0x1 (all views), 49 gives 0x2 (tap indicator),
        // 14 gives 0x4 (gesturesEnabled) and 23 gives 0x8 (artwork). The gesture listener has no
        // bit of its own, so it refreshes only on 0x1 or 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock keeps changes made during the pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model is null: no listener, no drawables and
        // gestures off.
        com.braledor.fl.moodbeatsmp.mbwidget.GestureView.GestureListener artworkViewModelGestureListener = null;
        android.graphics.drawable.Drawable artworkViewModelTapIndicator = null;
        android.graphics.drawable.Drawable artworkViewModelNowPlayingArtwork = null;
        boolean artworkViewModelGesturesEnabled = false;
        com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel artworkViewModel = mArtworkViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Each read checks its own mask. For example, a lone 0x4 bit passes only 0x15, so just
            // getGesturesEnabled is called.
            if ((dirtyFlags & 0x11L) != 0 && artworkViewModel != null) {
                // read artworkViewModel.gestureListener
                artworkViewModelGestureListener = artworkViewModel.getGestureListener();
            }
            if ((dirtyFlags & 0x19L) != 0 && artworkViewModel != null) {
                // read artworkViewModel.nowPlayingArtwork
                artworkViewModelNowPlayingArtwork = artworkViewModel.getNowPlayingArtwork();
            }
            if ((dirtyFlags & 0x15L) != 0 && artworkViewModel != null) {
                // read artworkViewModel.gesturesEnabled
                artworkViewModelGesturesEnabled = artworkViewModel.getGesturesEnabled();
            }
            if ((dirtyFlags & 0x13L) != 0 && artworkViewModel != null) {
                // read artworkViewModel.tapIndicator
                artworkViewModelTapIndicator = artworkViewModel.getTapIndicator();
            }
        }
        // The writes reuse the read masks, so each setter receives the value read in this pass, or
        // its default when the model is null.
        if ((dirtyFlags & 0x13L) != 0) {
            this.artworkSwipeFrame.setTapIndicator(artworkViewModelTapIndicator);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.artworkSwipeFrame.setGesturesEnabled(artworkViewModelGesturesEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.artworkSwipeFrame.setGestureListener(artworkViewModelGestureListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((ImageView) this.nowPlayingArtwork, artworkViewModelNowPlayingArtwork);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): artworkViewModel
        flag 1 (0x2L): artworkViewModel.tapIndicator
        flag 2 (0x4L): artworkViewModel.gesturesEnabled
        flag 3 (0x8L): artworkViewModel.nowPlayingArtwork
        flag 4 (0x10L): null
    flag mapping end*/
}
