/*
 * Connects one artist list row to an ArtistViewModel: a circular artwork view, the row container,
 * a title and an overflow icon. The model itself is observed, and individual property ids from it
 * map onto separate dirty bits. Only the artwork comes from an ObservableField. executeBindings
 * clears the bits under the lock, reads just the model values those bits select and writes them to
 * the views. inflate and bind create instances for R.layout.item_artist.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.mbwidget.CircleImageView;
import com.braledor.fl.moodbeatsmp.viewmodel.ArtistViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters;

public class ItemArtistBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CircleImageView artistArtwork;
    public final RelativeLayout artistInstance;
    public final ImageView instanceMore;
    public final TextView instanceTitle;
    private ArtistViewModel mViewModel;

    /**
     * Bits: 1 artwork image, 2 view model, 4 property id 60, 8 everything. The starting value -1
     * marks all of them stale until the first pass.
     */
    private long mDirtyFlags = -1;

    /**
     * There are two observable slots (0 the image field, 1 the view model) but four views mapped
     * by mapBindings.
     */
    public ItemArtistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.artistArtwork = (CircleImageView) bindings[1];
        this.artistArtwork.setTag(null);
        this.artistInstance = (RelativeLayout) bindings[0];
        this.artistInstance.setTag(null);
        this.instanceMore = (ImageView) bindings[3];
        this.instanceMore.setTag(null);
        this.instanceTitle = (TextView) bindings[2];
        this.instanceTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 8 is part of every mask executeBindings tests, so the next pass rebinds all four views.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ArtistViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ArtistViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Moves the listener in slot 1 to the new model before storing it, then marks bit 2 and
     * schedules a rebind. A null model clears name, tag and listeners, and leaves visibility 0.
     */
    public void setViewModel(ArtistViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImage((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModel((ArtistViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelImage(ObservableField<Drawable> ViewModelImage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ArtistViewModel ViewModel, int fieldId) {
        // fieldId 0 (every property changed) marks all model-derived values stale. Property 60
        // touches only the overflow visibility through bit 4. Property 15 sets the image bit 1, so
        // getImage is fetched and its field re-registered even if the model returns a different
        // ObservableField.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 60:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 15:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int visibilityMoreViewModelV = 0;
        View.OnClickListener viewModelOnClickArtist = null;
        String viewModelName = null;
        String viewModelTag = null;
        Drawable viewModelImageGet = null;
        View.OnLongClickListener viewModelOnLongClickArtist = null;
        ObservableField<Drawable> viewModelImage = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ArtistViewModel viewModel = this.mViewModel;
        // Example: a notification for property 60 sets only bit 4. 4 & 14 is nonzero while 4 & 10
        // and 4 & 11 are zero, so only getVisibilityMore is read and only instanceMore changes.
        if ((15 & dirtyFlags) != 0) {
            if ((10 & dirtyFlags) != 0 && viewModel != null) {
                viewModelName = viewModel.getName();
                viewModelTag = viewModel.getTag();
                viewModelOnLongClickArtist = viewModel.onLongClickArtist();
                viewModelOnClickArtist = viewModel.onClickArtist();
            }
            if ((14 & dirtyFlags) != 0 && viewModel != null) {
                visibilityMoreViewModelV = viewModel.getVisibilityMore();
            }
            if ((11 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelImage = viewModel.getImage();
                }
                // This call is made even with a null model or field, so the previous image field
                // loses its listener when it is no longer the current one.
                updateRegistration(0, viewModelImage);
                if (viewModelImage != null) {
                    viewModelImageGet = viewModelImage.get();
                }
            }
        }
        if ((11 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.artistArtwork, viewModelImageGet);
        }
        if ((10 & dirtyFlags) != 0) {
            this.artistInstance.setOnClickListener(viewModelOnClickArtist);
            // The long click goes through the app's ViewBindingAdapters, while the plain click is
            // set on the view directly.
            ViewBindingAdapters.setOnLongClick(this.artistInstance, viewModelOnLongClickArtist);
            // The container's tag, cleared in the constructor, is reused for the model's tag
            // value.
            this.artistInstance.setTag(viewModelTag);
            TextViewBindingAdapter.setText(this.instanceTitle, viewModelName);
        }
        if ((14 & dirtyFlags) != 0) {
            // With a null model this value is 0, View.VISIBLE, so the icon shows.
            this.instanceMore.setVisibility(visibilityMoreViewModelV);
        }
    }

    public static ItemArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemArtistBinding) DataBindingUtil.inflate(inflater, R.layout.item_artist, root, attachToRoot, bindingComponent);
    }

    public static ItemArtistBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag on the view, including null, makes this throw a RuntimeException naming
        // that tag.
        if ("layout/item_artist_0".equals(view.getTag())) {
            return new ItemArtistBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
