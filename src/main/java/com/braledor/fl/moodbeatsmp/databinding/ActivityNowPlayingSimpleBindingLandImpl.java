/*
 * Binds a NowPlayingArtworkViewModel to the landscape now-playing screen. Its one bound value is
 * the drawable from getNowPlayingArtwork(), which ImageViewBindingAdapter puts into
 * nowPlayingArtwork. setArtworkViewModel, invalidateAll and the view model's change events
 * (through onFieldChange) only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock, then applies the drawable. Views are found once
 * at construction and passed to ActivityNowPlayingSimpleBinding, with null in the slots this
 * layout does not fill.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.mbwidget.TimeView;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;

public class ActivityNowPlayingSimpleBindingLandImpl extends ActivityNowPlayingSimpleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each keyed to its index in the array
     * that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.artwork_container, 2);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final RelativeLayout rootLayout;

    public ActivityNowPlayingSimpleBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNowPlayingSimpleBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings holds 4 views: 0 root, 1 artwork view, 2 artwork container (a FrameLayout
        // here), 3 sleep timer. The literal 1 is the number of observed local fields, which
        // matches the single registration at id 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , null
            , null
            , (View) bindings[1]
            , (TimeView) bindings[3]
            , null
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: executeBindings refreshes
                // on any bit of 0x7.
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
        // Slot 0 now observes this view model, so its property events reach onFieldChange with
        // localFieldId 0.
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
    private boolean onChangeArtworkViewModel(NowPlayingArtworkViewModel ArtworkViewModel, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1; BR.nowPlayingArtwork sets 0x2.
        // Any other property returns false and causes no rebind.
        switch (fieldId) {
            // whole view model changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // artworkViewModel.nowPlayingArtwork changed
            case BR.nowPlayingArtwork: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable artworkViewModelGetNowPlayingArtwork = null;
        NowPlayingArtworkViewModel artworkViewModel = mArtworkViewModel;

        // Every bit leads to the same read. Example: a BR.nowPlayingArtwork event leaves flags at
        // 0x2, 0x2 & 0x7 is nonzero, so the drawable is fetched and set. With no view model the
        // drawable stays null and the image is cleared.
        if ((dirtyFlags & 0x7L) != 0) {



                if (artworkViewModel != null) {
                    // read artworkViewModel.nowPlayingArtwork
                    artworkViewModelGetNowPlayingArtwork = artworkViewModel.getNowPlayingArtwork();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable((ImageView) this.nowPlayingArtwork, artworkViewModelGetNowPlayingArtwork);
        }
    }
}
