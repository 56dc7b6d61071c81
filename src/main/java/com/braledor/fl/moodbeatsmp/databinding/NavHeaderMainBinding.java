/*
 * Keeps the drawer header's views in step with a DrawerHeaderViewModel: a profile photo, a
 * now-playing artwork image, and song title and artist text. setViewModel and the listener
 * callbacks only set bits in mDirtyFlags and ask for a rebind. The callbacks come from the view
 * model or from its profile-photo ObservableField. executeBindings later takes and clears those
 * bits under the lock, reads just the properties whose bits are set, and pushes the values into
 * the views. Bits 0x20 (full invalidation) and 0x2 (new or wholly changed view model) appear in
 * every view's mask, so either one refreshes all four views.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.view.View;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.viewmodel.DrawerHeaderViewModel;

public class NavHeaderMainBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.braledor.fl.moodbeatsmp.mbwidget.CircleImageView imageView;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    public final android.widget.TextView navSongArtist;
    public final android.widget.TextView navSongTitle;
    private DrawerHeaderViewModel mViewModel;
    /**
     * Pending-work bits: 0x1 profile photo, 0x2 view model, 0x4 artwork, 0x8 title, 0x10 artist,
     * 0x20 everything; the starting -1 is overwritten with 0x20 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NavHeaderMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves listener slots for local field 0 (the profilePhoto ObservableField) and
        // local field 1 (the view model), matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Five views come back by fixed index: 0 root, 1 artwork image, 2 title, 3 artist, 4
        // profile photo.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView = (com.braledor.fl.moodbeatsmp.mbwidget.CircleImageView) bindings[4];
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.navSongArtist = (android.widget.TextView) bindings[3];
        this.navSongArtist.setTag(null);
        this.navSongTitle = (android.widget.TextView) bindings[2];
        this.navSongTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass over every view even before a view model is set; with none set,
        // every read stays null and the views are cleared.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops no work since 0x20 is inside every mask
                // checked in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        if (BR.viewModel == variableId) {
            setViewModel((DrawerHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(DrawerHeaderViewModel ViewModel) {
        // Moves listener slot 1 onto the new view model so its property changes arrive through
        // onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfilePhoto((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.braledor.fl.moodbeatsmp.viewmodel.DrawerHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfilePhoto(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelProfilePhoto, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.braledor.fl.moodbeatsmp.viewmodel.DrawerHeaderViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole view model changed, so it sets bit 0x2, just as
            // setViewModel does, and every view is refreshed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // artistName
            case 3: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // nowPlayingArtwork
            case 23: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // profilePhoto
            case 34: {
                // A new profilePhoto field shares bit 0x1 with a change of its value, so mask 0x23
                // both re-registers slot 0 on the new field and rereads the drawable.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // songTitle
            case 47: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and zeroing the flags inside the lock means a change that lands while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable profilePhotoGet = null;
        android.graphics.drawable.Drawable viewModelNowPlayingArtwork = null;
        java.lang.String viewModelSongTitle = null;
        java.lang.String viewModelArtistName = null;
        com.braledor.fl.moodbeatsmp.viewmodel.DrawerHeaderViewModel viewModel = mViewModel;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelProfilePhoto = null;

        // Each inner mask is one property's bit plus 0x2 and 0x20; a song title change sets 0x8,
        // so 0x8 & 0x2a is 0x8 and the title is reread, while 0x8 & 0x32 is 0 and the artist is
        // left alone.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.songTitle
                            viewModelSongTitle = viewModel.getSongTitle();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.artistName
                            viewModelArtistName = viewModel.getArtistName();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.profilePhoto
                            viewModelProfilePhoto = viewModel.getProfilePhoto();
                        }
                        // Points slot 0 at whatever ObservableField the view model now returns, so
                        // later set calls on that field reach onChangeViewModelProfilePhoto.
                        updateRegistration(0, viewModelProfilePhoto);


                        if (viewModelProfilePhoto != null) {
                            // read viewModel.profilePhoto.get()
                            profilePhotoGet = viewModelProfilePhoto.get();
                        }
                }
                if ((dirtyFlags & 0x26L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nowPlayingArtwork
                            viewModelNowPlayingArtwork = viewModel.getNowPlayingArtwork();
                        }
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // With a null view model or null field the drawable is null, which clears the image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, profilePhotoGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelNowPlayingArtwork);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.navSongArtist, viewModelArtistName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.navSongTitle, viewModelSongTitle);
        }
    }
    public static NavHeaderMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view, including
        // one with no tag, throws.
        if (!"layout/nav_header_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavHeaderMainBinding(bindingComponent, view);
    }
}
