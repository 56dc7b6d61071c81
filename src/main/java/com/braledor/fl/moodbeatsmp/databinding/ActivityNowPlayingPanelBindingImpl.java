/*
 * Binds a NowPlayingArtworkViewModel onto the now-playing panel layout whose root is a
 * CoordinatorLayout. The constructor collects the layout's views, hands them to the parent binding
 * and requests a full bind. setArtworkViewModel and the observed model's change callbacks set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits and
 * pushes the model's portrait artwork height and drawable into the views. mDirtyFlags is the state
 * these paths share, and each read or write after construction happens under the instance lock.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.mbwidget.SquareImageViewH;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;

public class ActivityNowPlayingPanelBindingImpl extends ActivityNowPlayingPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the array that mapBindings returns. Slot 0 is the root and slots 1
     * and 2 are the views that carry binding expressions, so views found by ID start at 3 and the
     * array size of 10 covers slots 0 to 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nestedView, 6);
        sViewsWithIds.put(R.id.fabtoolbar, 7);
        sViewsWithIds.put(R.id.fabNow, 8);
        sViewsWithIds.put(R.id.pBarNP, 9);
    }
    private final android.support.design.widget.CoordinatorLayout rootLayout;

    public ActivityNowPlayingPanelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNowPlayingPanelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , null
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[3]
            , (android.support.design.widget.FloatingActionButton) bindings[8]
            , (com.braledor.fl.moodbeatsmp.mbwidget.FabToolbar) bindings[7]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.braledor.fl.moodbeatsmp.mbwidget.TimeView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , null
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        // The bound views were located through their tags while the array was built; those tags
        // are cleared once the views are held in fields.
        this.artworkSimple.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones flag value becomes 0x4. The first
        // executeBindings then applies the height and the drawable even if no view model is ever
        // set.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in. Pending 0x1 or 0x2 bits are dropped, but 0x4 sits
     * inside both masks used by executeBindings (0x7 and 0x5), so everything is refreshed anyway.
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
     * Property IDs other than the two checked return false and set no dirty bit.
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


                // Mask 0x5 leaves out the artwork-only bit. With flags 0x2, 0x2 & 0x5 is 0, so the
                // height is neither read nor applied, while 0x2 & 0x7 is 2, so the drawable is
                // still refreshed.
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
            // Throws ClassCastException if the view in slot 2 is not a SquareImageViewH. A null
            // view model gives a null drawable here.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((SquareImageViewH) this.nowPlayingArtwork, nowPlayingArtwork);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
