/*
 * Binds a NowPlayingArtworkViewModel to the portrait now-playing layout rooted in a
 * CoordinatorLayout. It puts the model's artwork drawable on nowPlayingArtwork, and its height,
 * gesture listener, tap indicator and gesture-enabled state on nowPlayingGestureFrame.
 * setArtworkViewModel and onChangeArtworkViewModel only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views whose mask overlaps them. Bit 0x1 means a new or wholly changed model, 0x2 to 0x8 mean
 * single properties, and 0x10 means a full invalidation, so every read mask includes both 0x1 and
 * 0x10.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.mbwidget.SquareImageViewH;
import com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters;

public class FragmentNowPlayingGestureBindingImpl extends FragmentNowPlayingGestureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no expressions to slots 3 to 5 of the array mapBindings fills; slots
     * 0 to 2 hold the root and the two bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 4);
        sViewsWithIds.put(R.id.now_playing_toolbar, 5);
    }
    private final android.support.design.widget.CoordinatorLayout rootLayout;

    public FragmentNowPlayingGestureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the bound views at 1 and 2, and the id-mapped views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingGestureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the view model alone at slot 0.
        // The FrameLayout and first GestureView arguments are null, so those base fields stay null
        // in this variant.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) null
            , (com.braledor.fl.moodbeatsmp.mbwidget.GestureView) null
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.braledor.fl.moodbeatsmp.mbwidget.GestureView) bindings[1]
            , (com.braledor.fl.moodbeatsmp.mbwidget.TimeView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the bound views once they have been looked up.
        this.rootLayout.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        this.nowPlayingGestureFrame.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first pass binds every view, even before a view model
        // is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending property bits, but 0x10 alone
                // still matches every mask in executeBindings.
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
        // Moves the listener at local slot 0 to the new model, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ArtworkViewModel);
        this.mArtworkViewModel = ArtworkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that the variable changed, before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeArtworkViewModel((com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId is a generated property id; 0 stands for all properties
    private boolean onChangeArtworkViewModel(com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel ArtworkViewModel, int fieldId) {
        // A whole-object change sets 0x1, which every mask in executeBindings contains, so all
        // views rebind. The other ids set one bit each: 49 gives 0x2 (tap indicator, mask 0x13),
        // 14 gives 0x4 (gesturesEnabled, mask 0x15), and 23 gives 0x8 (artwork, mask 0x19).
        // Unknown ids return false and leave the flags alone.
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
        // Copying and zeroing under the lock means a change that lands during binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: height 0, no listener,
        // no drawables and gestures off.
        int artworkViewModelPortraitArtworkHeight = 0;
        com.braledor.fl.moodbeatsmp.mbwidget.GestureView.GestureListener artworkViewModelGestureListener = null;
        android.graphics.drawable.Drawable artworkViewModelTapIndicator = null;
        android.graphics.drawable.Drawable artworkViewModelNowPlayingArtwork = null;
        boolean artworkViewModelGesturesEnabled = false;
        com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel artworkViewModel = mArtworkViewModel;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Height and listener have no property bit of their own, so they refresh only on 0x1
            // or 0x10. For example, a fieldId 23 change gives 0x8, and 0x8 & 0x11 is 0, so only
            // the artwork is reread.
            if ((dirtyFlags & 0x11L) != 0 && artworkViewModel != null) {
                // read artworkViewModel.gestureListener
                artworkViewModelGestureListener = artworkViewModel.getGestureListener();
                // read artworkViewModel.portraitArtworkHeight
                artworkViewModelPortraitArtworkHeight = artworkViewModel.getPortraitArtworkHeight();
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
        // Each write reuses its read mask, so every view gets the value read in this pass, or its
        // default when the model is null.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((SquareImageViewH) this.nowPlayingArtwork, artworkViewModelNowPlayingArtwork);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapters.setLayoutHeight(this.nowPlayingGestureFrame, artworkViewModelPortraitArtworkHeight);
            this.nowPlayingGestureFrame.setGestureListener(artworkViewModelGestureListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.nowPlayingGestureFrame.setTapIndicator(artworkViewModelTapIndicator);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.nowPlayingGestureFrame.setGesturesEnabled(artworkViewModelGesturesEnabled);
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
