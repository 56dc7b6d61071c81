/*
 * Connects an artist card to a CardArtistViewModel: the card root, the artwork and the title. The
 * card root and the title both receive the same click listener, long-click listener and tag, and
 * the card's elevation comes from the model. The title's activated state follows a separately
 * observed model property. Dirty bits set by setViewModel, by the artwork ObservableField or by
 * model property notifications decide which of these groups executeBindings reads and writes on
 * its next pass.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.viewmodel.CardArtistViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters;

public class ItemArtistCardBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView cardArtwork;
    /**
     * Unlike the other views this field is private, so other code cannot reach the card through
     * the binding's fields.
     */
    private final CardView cardRoot;
    public final TextView cardTitle;
    private CardArtistViewModel mViewModel;

    /**
     * Bits: 1 artwork image, 2 view model, 4 property id 1, 8 everything. The starting value -1
     * marks all of them stale before the first pass.
     */
    private long mDirtyFlags = -1;

    public ItemArtistCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Three views are mapped: index 0 the card, 1 the artwork, 2 the title, matching the casts
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cardArtwork = (ImageView) bindings[1];
        this.cardArtwork.setTag(null);
        this.cardTitle = (TextView) bindings[2];
        this.cardTitle.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only bit 8 is enough, because every mask below includes it.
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

    public CardArtistViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CardArtistViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The registration for slot 1 moves to the new model before the field changes, so
     * notifications from the old model stop marking this binding dirty.
     */
    public void setViewModel(CardArtistViewModel viewModel) {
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
                return onChangeViewModel((CardArtistViewModel) object, fieldId);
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

    private boolean onChangeViewModel(CardArtistViewModel ViewModel, int fieldId) {
        // fieldId 0 marks every model-derived value stale. Property id 1 sets bit 4, which only
        // the activation mask 14 contains. Property 15 sets bit 1, so only the artwork is
        // re-fetched.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 1:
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
        long dirtyFlags;
        int ViewModelElevationV = 0;
        View.OnLongClickListener viewModelOnLongClickArtist = null;
        String viewModelName = null;
        Drawable viewModelImageGet = null;
        String viewModelTag = null;
        boolean viewModelActivationStateV = false;
        ObservableField<Drawable> viewModelImage = null;
        View.OnClickListener viewModelOnClickArtist = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardArtistViewModel viewModel = this.mViewModel;
        // Example: replacing the model sets bit 2, which lies in 10, 14 and 11. Elevation, name,
        // tag, listeners, activation and artwork are then all re-read. With a null model they fall
        // back to 0, null and false.
        if ((15 & dirtyFlags) != 0) {
            if ((10 & dirtyFlags) != 0 && viewModel != null) {
                ViewModelElevationV = viewModel.getElevation();
                viewModelName = viewModel.getName();
                viewModelTag = viewModel.getTag();
                viewModelOnLongClickArtist = viewModel.onLongClickArtist();
                viewModelOnClickArtist = viewModel.onClickArtist();
            }
            if ((14 & dirtyFlags) != 0 && viewModel != null) {
                viewModelActivationStateV = viewModel.getActivationState();
            }
            if ((11 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelImage = viewModel.getImage();
                }
                // This runs even for a null field, so the listener on the earlier artwork field is
                // released when the model changes.
                updateRegistration(0, viewModelImage);
                if (viewModelImage != null) {
                    viewModelImageGet = viewModelImage.get();
                }
            }
        }
        if ((11 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cardArtwork, viewModelImageGet);
        }
        if ((10 & dirtyFlags) != 0) {
            // Title and card root get identical tags and listeners, so a click on either reaches
            // the same handlers.
            this.cardTitle.setTag(viewModelTag);
            TextViewBindingAdapter.setText(this.cardTitle, viewModelName);
            this.cardTitle.setOnClickListener(viewModelOnClickArtist);
            ViewBindingAdapters.setOnLongClick(this.cardTitle, viewModelOnLongClickArtist);
            this.cardRoot.setOnClickListener(viewModelOnClickArtist);
            ViewBindingAdapters.setOnLongClick(this.cardRoot, viewModelOnLongClickArtist);
            this.cardRoot.setTag(viewModelTag);
            // The int elevation is widened to the float that setCardElevation takes.
            this.cardRoot.setCardElevation(ViewModelElevationV);
        }
        if ((14 & dirtyFlags) != 0) {
            // Only the title's activated state changes here, through the app's adapter; the card
            // root is left as it is.
            ViewBindingAdapters.setActivated(this.cardTitle, viewModelActivationStateV);
        }
    }

    public static ItemArtistCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArtistCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemArtistCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_artist_card, root, attachToRoot, bindingComponent);
    }

    public static ItemArtistCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with any other tag, including null, makes this throw a RuntimeException that
        // names the tag found.
        if ("layout/item_artist_card_0".equals(view.getTag())) {
            return new ItemArtistCardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
