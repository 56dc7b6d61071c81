/*
 * Binds a NowPlayingArtworkViewModel onto the now-playing panel layout with a RelativeLayout root,
 * where only the artwork drawable depends on the model. Construction maps the views into fields
 * and requests a full bind. Setting the view model, or a change notification from it, records
 * dirty bits and asks for a rebind. executeBindings then clears the bits and updates the image.
 * Whether the view model is replaced, its artwork changes or everything is invalidated, the result
 * is the same one drawable update.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;

public class ActivityNowPlayingPanelBindingSw600dpLandImpl extends ActivityNowPlayingPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root takes slot 0 and the expression-bound artwork view takes slot 1, leaving slots 2 to
     * 7 of the 8-slot array for views found by ID.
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

    public ActivityNowPlayingPanelBindingSw600dpLandImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNowPlayingPanelBindingSw600dpLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // After mapBindings has used the artwork view's tag to find it, the tag is no longer
        // needed and is reset.
        this.nowPlayingArtwork.setTag(null);
        setRootTag(root);
        // The flag field starts at all ones; this call replaces that with 0x4 before any binding
        // runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of adding to them; any earlier bits are covered because
     * 0x4 passes the 0x7 check too.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings, and after each later
        // change until the next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only artworkViewModel is accepted; other IDs return false, and a non-matching object
        // throws ClassCastException in the cast.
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
     * A notification for a property other than the two checked is ignored by returning false.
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


                // With no view model the drawable stays null and the image view is cleared.
                if (artworkViewModel != null) {
                    // read artworkViewModel.nowPlayingArtwork
                    nowPlayingArtwork = artworkViewModel.getNowPlayingArtwork();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A layout whose slot-1 view is not an ImageView fails here with ClassCastException.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((ImageView) this.nowPlayingArtwork, nowPlayingArtwork);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
