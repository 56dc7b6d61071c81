/*
 * Binds a NowPlayingArtworkViewModel to the now-playing panel layout rooted in a
 * CoordinatorLayout. It sets the artwork drawable on nowPlayingArtwork and the model's portrait
 * height on artworkSimple. Model swaps and property changes set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock and updates the views their
 * masks match. The toolbar, fab, progress bar and scroll view are found by id and passed to the
 * base class unbound.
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

public class FragmentNowPlayingPanelBindingImpl extends FragmentNowPlayingPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 9 of the mapBindings array come from these ids; slot 0 is the root, and slots 1
     * and 2 are the bound artworkSimple and artwork views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 4);
        sViewsWithIds.put(R.id.now_playing_toolbar, 5);
        sViewsWithIds.put(R.id.nestedView, 6);
        sViewsWithIds.put(R.id.fabtoolbar, 7);
        sViewsWithIds.put(R.id.fabNow, 8);
        sViewsWithIds.put(R.id.pBarNP, 9);
    }
    private final android.support.design.widget.CoordinatorLayout rootLayout;

    public FragmentNowPlayingPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. artworkContainer and relativeLayout are
        // passed as null, so those base fields stay null in this variant.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) null
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[3]
            , (android.support.design.widget.FloatingActionButton) bindings[8]
            , (com.braledor.fl.moodbeatsmp.mbwidget.FabToolbar) bindings[7]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.braledor.fl.moodbeatsmp.mbwidget.TimeView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) null
            );
        // Clears the tags on the bound views after lookup.
        this.artworkSimple.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Both 0x5 and 0x7 contain it, so this alone
                // sets height and artwork.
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
        // Only a whole-object change (0x1) or fieldId 23 (0x2) marks the binding dirty; other
        // property ids return false.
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
            // Zeroing under the lock keeps changes arriving during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Height 0 and a null drawable are what the views receive when the model is null.
        int artworkViewModelPortraitArtworkHeight = 0;
        android.graphics.drawable.Drawable artworkViewModelNowPlayingArtwork = null;
        com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel artworkViewModel = mArtworkViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // Height has no property bit of its own, so it is reread only on 0x1 or 0x4. For
            // example, a fieldId 23 change leaves 0x2, and 0x2 & 0x5 is 0.
            if ((dirtyFlags & 0x5L) != 0 && artworkViewModel != null) {
                // read artworkViewModel.portraitArtworkHeight
                artworkViewModelPortraitArtworkHeight = artworkViewModel.getPortraitArtworkHeight();
            }
            // Reads the artwork on any dirty bit, since the outer 0x7 test already covers all
            // three.
            if (artworkViewModel != null) {
                // read artworkViewModel.nowPlayingArtwork
                artworkViewModelNowPlayingArtwork = artworkViewModel.getNowPlayingArtwork();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setLayoutHeight(this.artworkSimple, artworkViewModelPortraitArtworkHeight);
        }
        // Same 0x7 test as the outer read block, so the drawable written here is the one read in
        // this pass.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((SquareImageViewH) this.nowPlayingArtwork, artworkViewModelNowPlayingArtwork);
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
