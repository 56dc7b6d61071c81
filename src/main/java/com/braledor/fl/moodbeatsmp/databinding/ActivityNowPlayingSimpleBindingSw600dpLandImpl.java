/*
 * Binds a NowPlayingArtworkViewModel to the sw600dp landscape now-playing layout, showing
 * getNowPlayingArtwork() in nowPlayingArtwork. Setting the view model, invalidating, or a property
 * event only marks bits in mDirtyFlags and requests a rebind; executeBindings consumes the bits
 * and pushes the drawable. It differs from ActivityNowPlayingSimpleBindingLandImpl only in its
 * view lookup. Here the artwork container is the RelativeLayout artworkSimple, passed in the base
 * class's second view slot, while the FrameLayout slot gets null.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.mbwidget.TimeView;
import com.braledor.fl.moodbeatsmp.viewmodel.NowPlayingArtworkViewModel;

public class ActivityNowPlayingSimpleBindingSw600dpLandImpl extends ActivityNowPlayingSimpleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.artworkSimple, 2);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final RelativeLayout rootLayout;

    public ActivityNowPlayingSimpleBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNowPlayingSimpleBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices: 0 root, 1 artwork view, 2 artworkSimple, 3 sleep timer. The literal 1 is the
        // observed local field count for the single view model.
        super(bindingComponent, root, 1
            , null
            , (RelativeLayout) bindings[2]
            , null
            , (View) bindings[1]
            , (TimeView) bindings[3]
            , null
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Drops the tags that were used to locate these views; setRootTag then ties this binding
        // to root.
        this.nowPlayingArtwork.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no property behind it, but it falls inside the 0x7 test, so it forces
                // the drawable to be re-read and re-applied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, because the constructor's invalidateAll leaves
            // 0x4 set until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only artworkViewModel is a variable of this layout; any other id returns false.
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
        // Observers of the binding learn that the variable changed; the views themselves are
        // updated later, in executeBindings.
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
        switch (fieldId) {
            // whole view model changed
            case 0: {
                // Any bit in 0x7 triggers the same refresh, so a whole-object event (0x1) and a
                // nowPlayingArtwork event (0x2) have the same effect here.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable artworkViewModelGetNowPlayingArtwork = null;
        NowPlayingArtworkViewModel artworkViewModel = mArtworkViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the drawable null, which clears the image.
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
