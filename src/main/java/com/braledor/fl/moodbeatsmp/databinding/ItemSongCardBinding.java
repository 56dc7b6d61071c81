/*
 * Binds a song card to a CardSongViewModel. Both the CardView root and its title text receive the
 * model's click and long-click listeners and its tag. The title shows the model's detail string
 * and an activated state, the card takes the model's elevation, and the artwork shows a drawable
 * from the model's observable image field. Model replacement, model notifications and image-field
 * changes set bits in mDirtyFlags. executeBindings then clears them and uses masks to choose which
 * reads and view updates run, and the constructor's invalidateAll forces a first full pass.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.viewmodel.CardSongViewModel;

public class ItemSongCardBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null, so the three views are found only through their layout binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView cardArtwork;
    public final TextView cardTitle;
    /**
     * The root card is private, so callers reach it only through getRoot.
     */
    private final CardView mboundView0;
    // variables
    private CardSongViewModel mViewModel;
    // values
    private long mDirtyFlags = -1;

    public ItemSongCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the image field and 1 for the model.
        super(bindingComponent, root, 2);
        // Index 0 is the CardView root, 1 the artwork and 2 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cardArtwork = (ImageView) bindings[1];
        this.cardArtwork.setTag(null);
        this.cardTitle = (TextView) bindings[2];
        this.cardTitle.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSongCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, including a null tag, throws here.
        if (!"layout/item_song_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSongCardBinding(bindingComponent, view);
    }

    public static ItemSongCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSongCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSongCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_song_card, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8, which the 0xa, 0xb and 0xe masks all contain, so every view is
                // rewritten.
                mDirtyFlags = 0x8L;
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
        // Any variable id other than viewModel returns false; a wrong object type throws at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((CardSongViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CardSongViewModel ViewModel) {
        // Moves slot 1's listener to the new model, so the old model's notifications no longer
        // reach this binding.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public CardSongViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the image field and slot 1 is the model; returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModel((CardSongViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImage, int fieldId) {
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
    private boolean onChangeViewModel(CardSongViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field 1 sets 0x4, which only 0xe holds. For example, flags 0x4 give 0x4&0xa = 0 and
            // 0x4&0xb = 0, so only setActivated on the title runs.
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // A whole-model change is treated like setting the model again.
            case 0: {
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
        int viewModelElevation = 0;
        android.view.View.OnClickListener viewModelOnClickSong = null;
        boolean viewModelActivationState = false;
        java.lang.String viewModelTag = null;
        java.lang.String viewModelDetail = null;
        android.graphics.drawable.Drawable viewModelImageGet = null;
        com.braledor.fl.moodbeatsmp.viewmodel.CardSongViewModel viewModel = mViewModel;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImage = null;
        android.view.View.OnLongClickListener viewModelOnLongClickSong = null;

        synchronized(this) {
            // Snapshot and clear under the lock so changes that arrive mid-pass set new bits and
            // are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // Elevation uses the same 0xa mask as the tag, text and listener reads below, so it
            // changes only on model replacement or a full refresh.
            if (((dirtyFlags & 0xaL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.elevation
                        viewModelElevation = viewModel.getElevation();
                    }
            }
            if (((dirtyFlags & 0xaL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onClickSong
                        viewModelOnClickSong = viewModel.onClickSong();
                        // read viewModel.tag
                        viewModelTag = viewModel.getTag();
                        // read viewModel.detail
                        viewModelDetail = viewModel.getDetail();
                        // read viewModel.onLongClickSong
                        viewModelOnLongClickSong = viewModel.onLongClickSong();
                    }
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.activationState
                        viewModelActivationState = viewModel.getActivationState();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    // Rebinds slot 0 to whichever image field the current model returns; with a
                    // null model the slot is left empty.
                    updateRegistration(0, viewModelImage);
                }
            // read viewModel.image.get()
            viewModelImageGet = viewModelImage != null ? viewModelImage.get() : null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cardArtwork, viewModelImageGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardTitle.setTag(viewModelTag);
            // The title view is given the model's detail string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, viewModelDetail);
            this.cardTitle.setOnClickListener(viewModelOnClickSong);
            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.setOnLongClickListener(this.cardTitle, viewModelOnLongClickSong);
            // The card root gets the same listener and tag as the title, so a tap on either
            // reaches the same handlers.
            this.mboundView0.setOnClickListener(viewModelOnClickSong);
            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.setOnLongClickListener(this.mboundView0, viewModelOnLongClickSong);
            this.mboundView0.setTag(viewModelTag);
            // setCardElevation takes a float in pixels, so an int such as 4 widens to 4.0f.
            this.mboundView0.setCardElevation(viewModelElevation);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs for 0x2, 0x4 or 0x8; with a null model the title is set to not activated.
            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.setActivated(this.cardTitle, viewModelActivationState);
        }
    }
}
