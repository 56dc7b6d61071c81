/*
 * Connects one album list row's views to an AlbumViewModel: the frame, the square artwork, the
 * title, the detail text and the overflow icon. setViewModel, and changes to the model's
 * observable colors and image, set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock. It reads only the model values the set bits
 * call for, re-registers listeners on the observable fields it reads, and writes the results into
 * the views. Instances come from inflate, which goes through DataBindingUtil for
 * R.layout.item_album, or from bind on a root view that carries the expected layout tag.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.mbwidget.SquareImageViewH;
import com.braledor.fl.moodbeatsmp.viewmodel.AlbumViewModel;

public class ItemAlbumBinding extends ViewDataBinding {
    /**
     * Both are passed to mapBindings as null, so no included layouts and no views found by id
     * alone are mapped.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout albumInstance;
    public final SquareImageViewH instanceArt;
    public final TextView instanceDetail;
    public final ImageView instanceMore;
    public final TextView instanceTitle;
    private AlbumViewModel mViewModel;

    /**
     * Stale-binding bits: 1 title text color, 2 artist text color, 4 artist image, 8 view model,
     * 16 background color, 32 everything. Starting at -1 sets every bit, so hasPendingBindings is
     * true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    /**
     * The 5 given to super is the number of observable slots, 0 to 4 in onFieldChange. The 5 given
     * to mapBindings is the number of views, indexed as in the casts below. Each view's tag is
     * cleared once it is found, and invalidateAll queues the first full bind.
     */
    public ItemAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.albumInstance = (FrameLayout) bindings[0];
        this.albumInstance.setTag(null);
        this.instanceArt = (SquareImageViewH) bindings[1];
        this.instanceArt.setTag(null);
        this.instanceDetail = (TextView) bindings[4];
        this.instanceDetail.setTag(null);
        this.instanceMore = (ImageView) bindings[2];
        this.instanceMore.setTag(null);
        this.instanceTitle = (TextView) bindings[3];
        this.instanceTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 32. Every mask tested in executeBindings contains 32, so the next
     * pass refreshes every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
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

    public AlbumViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AlbumViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * updateRegistration runs before the field is replaced, so the change listener in slot 3 moves
     * from the old model to the new one. Bit 8 then marks every model-derived value stale, and
     * requestRebind schedules executeBindings. A null model is accepted; the next pass then clears
     * texts and listeners and sets the colors to 0.
     */
    public void setViewModel(AlbumViewModel viewModel) {
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleTextColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelArtistTextColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelArtistImage((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModel((AlbumViewModel) object, fieldId);
            case 4:
                return onChangeViewModelBackgroundColor((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitleTextColor(ObservableInt ViewModelTitleTextColor, int fieldId) {
        // Only fieldId 0 is handled, which is the id an ObservableInt reports on set. Any other id
        // returns false and redraws nothing.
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

    private boolean onChangeViewModelArtistTextColor(ObservableInt ViewModelArtistTextColor, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelArtistImage(ObservableField<Drawable> ViewModelArtistImage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(AlbumViewModel ViewModel, int fieldId) {
        // A model notification for fieldId 0 marks everything read from the model stale through
        // bit 8. Notifications for specific property ids are ignored here.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelBackgroundColor(ObservableInt ViewModelBackgroundColor, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int artistTextColorViewModelV = 0;
        View.OnClickListener viewModelOnClickMenu = null;
        String viewModelAlbumArtist = null;
        String viewModelAlbumTitle = null;
        ObservableField<Drawable> viewModelArtistImage = null;
        Drawable viewModelArtistImageGet = null;
        int viewModelBackgroundColorV = 0;
        View.OnClickListener viewModelOnClickAlbum = null;
        int viewModelTitleTextColorV = 0;
        ObservableInt viewModelBackgroundColor = null;
        ObservableInt viewModelArtistTextColor = null;
        ObservableInt viewModelTitleTextColor = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AlbumViewModel viewModel = this.mViewModel;
        // 63 covers every bit. Each nested mask adds 8 (model replaced) and 32 (invalidate all) to
        // its own observable's bit. Example: only the background ObservableInt changes, so
        // dirtyFlags is 16. 16 & 56 is nonzero but 16 & 41, 40, 42 and 44 are zero, so only the
        // background is recomputed and set.
        if ((63 & dirtyFlags) != 0) {
            if ((41 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelTitleTextColor = viewModel.getTitleTextColor();
                }
                // This runs even when the model is null, so replacing the model with null drops
                // the listener on the old model's field, and the color stays 0.
                updateRegistration(0, viewModelTitleTextColor);
                if (viewModelTitleTextColor != null) {
                    viewModelTitleTextColorV = viewModelTitleTextColor.get();
                }
            }
            // These getters are not observed, so they refresh only when the model is replaced or
            // everything is invalidated. With a null model the texts and both click listeners
            // become null.
            if ((40 & dirtyFlags) != 0 && viewModel != null) {
                viewModelOnClickMenu = viewModel.onClickMenu();
                viewModelAlbumArtist = viewModel.getAlbumArtist();
                viewModelAlbumTitle = viewModel.getAlbumTitle();
                viewModelOnClickAlbum = viewModel.onClickAlbum();
            }
            if ((42 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelArtistTextColor = viewModel.getArtistTextColor();
                }
                updateRegistration(1, viewModelArtistTextColor);
                if (viewModelArtistTextColor != null) {
                    artistTextColorViewModelV = viewModelArtistTextColor.get();
                }
            }
            if ((44 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelArtistImage = viewModel.getArtistImage();
                }
                updateRegistration(2, viewModelArtistImage);
                if (viewModelArtistImage != null) {
                    viewModelArtistImageGet = viewModelArtistImage.get();
                }
            }
            if ((56 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                updateRegistration(4, viewModelBackgroundColor);
                if (viewModelBackgroundColor != null) {
                    viewModelBackgroundColorV = viewModelBackgroundColor.get();
                }
            }
        }
        if ((56 & dirtyFlags) != 0) {
            // The color int is turned into a drawable before it becomes the frame's background.
            ViewBindingAdapter.setBackground(this.albumInstance, Converters.convertColorToDrawable(viewModelBackgroundColorV));
        }
        if ((40 & dirtyFlags) != 0) {
            // Both click listeners and both texts share mask 40, so they are always replaced
            // together.
            this.albumInstance.setOnClickListener(viewModelOnClickAlbum);
            TextViewBindingAdapter.setText(this.instanceDetail, viewModelAlbumArtist);
            this.instanceMore.setOnClickListener(viewModelOnClickMenu);
            TextViewBindingAdapter.setText(this.instanceTitle, viewModelAlbumTitle);
        }
        if ((44 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.instanceArt, viewModelArtistImageGet);
        }
        if ((42 & dirtyFlags) != 0) {
            this.instanceDetail.setTextColor(artistTextColorViewModelV);
        }
        if ((41 & dirtyFlags) != 0) {
            this.instanceTitle.setTextColor(viewModelTitleTextColorV);
        }
    }

    public static ItemAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.item_album, root, attachToRoot, bindingComponent);
    }

    public static ItemAlbumBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, including null, ends in a RuntimeException that names the tag
        // found.
        if ("layout/item_album_0".equals(view.getTag())) {
            return new ItemAlbumBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
