/*
 * Binds a song list row to a SongViewModel. The row's five views receive the model's title,
 * detail, tag, click and long-click listeners, the more icon's visibility and an artwork drawable
 * taken from the model's observable image field. Setting a model, or a change reported by the
 * model or by its image field, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, and each bit mask decides which getters are
 * read and which views are rewritten. The constructor ends with invalidateAll, so the first pass
 * fills every view.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.mbwidget.CircleImageView;
import com.braledor.fl.moodbeatsmp.viewmodel.SongViewModel;

public class ItemSongBinding extends android.databinding.ViewDataBinding  {

    /**
     * With both null, mapBindings gathers views only through their layout binding tags, none by id
     * and none from included layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final TextView instanceDetail;
    public final ImageView instanceMore;
    public final TextView instanceTitle;
    public final CircleImageView songArtwork;
    public final RelativeLayout songInstance;
    // variables
    private SongViewModel mViewModel;
    // values
    private long mDirtyFlags = -1;

    public ItemSongBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 holds the model's image field and slot 1
        // holds the model, the same ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2);
        // Returns the five views at the indices their binding tags give, with index 0 being the
        // root RelativeLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.instanceDetail = (TextView) bindings[3];
        // Clears each binding tag once its view has been found; the root's tag is later reused for
        // the model's tag value.
        this.instanceDetail.setTag(null);
        this.instanceMore = (ImageView) bindings[4];
        this.instanceMore.setTag(null);
        this.instanceTitle = (TextView) bindings[2];
        this.instanceTitle.setTag(null);
        this.songArtwork = (CircleImageView) bindings[1];
        this.songArtwork.setTag(null);
        this.songInstance = (RelativeLayout) bindings[0];
        this.songInstance.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings reads every field.
        invalidateAll();
    }

    public static ItemSongBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view, including one whose
        // tag is null, throws before a binding is built.
        if (!"layout/item_song_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSongBinding(bindingComponent, view);
    }

    public static ItemSongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSongBinding) DataBindingUtil.inflate(inflater, R.layout.item_song, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which all three masks in executeBindings
                // contain, so the next pass redoes every view.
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
        // Only the viewModel variable is handled, and any other id returns false. The cast throws
        // if the object is not a SongViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((SongViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SongViewModel ViewModel) {
        // Moves slot 1's listener to the new model so the previous model no longer triggers
        // rebinds; the 0x2 bit then refreshes text, listeners, visibility and image.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public SongViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot: 0 is the image field registered in executeBindings, 1 is the model
        // registered in setViewModel. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModel((SongViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImage, int fieldId) {
        switch (fieldId) {
            // Id 0 from the image field marks a new value; it sets only 0x1, which only the 0xb
            // mask holds, so just the artwork is redrawn.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(SongViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field 60 sets 0x4, which only the 0xe mask holds. For example, flags 0x4 give
            // 0x4&0xa = 0 and 0x4&0xb = 0 but 0x4&0xe = 4, so only the more icon's visibility is
            // reread.
            case 60: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Id 0 is a whole-model change and is treated like setting the model again.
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
        int viewModelVisibilityMore = 0;
        java.lang.String viewModelTag = null;
        android.view.View.OnClickListener viewModelOnClickSong = null;
        android.view.View.OnClickListener viewModelOnClickMenu = null;
        java.lang.String viewModelDetail = null;
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelImageGet = null;
        com.braledor.fl.moodbeatsmp.viewmodel.SongViewModel viewModel = mViewModel;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImage = null;
        android.view.View.OnLongClickListener viewModelOnLongClickSong = null;

        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change that arrives during this
            // pass sets fresh bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model is null the locals keep their defaults, so the views get null text,
        // listeners and drawable, and visibility 0.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xeL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.visibilityMore
                        viewModelVisibilityMore = viewModel.getVisibilityMore();
                    }
            }
            if (((dirtyFlags & 0xaL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.tag
                        viewModelTag = viewModel.getTag();
                        // read viewModel.onClickSong
                        viewModelOnClickSong = viewModel.onClickSong();
                        // read viewModel.onClickMenu
                        viewModelOnClickMenu = viewModel.onClickMenu();
                        // read viewModel.detail
                        viewModelDetail = viewModel.getDetail();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.onLongClickSong
                        viewModelOnLongClickSong = viewModel.onLongClickSong();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    // Re-registers slot 0 on the current model's image field on every 0xb pass, so
                    // a replaced model or field moves the listener; a null field leaves the slot
                    // empty.
                    updateRegistration(0, viewModelImage);
                }
            // read viewModel.image.get()
            viewModelImageGet = viewModelImage != null ? viewModelImage.get() : null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.instanceDetail, viewModelDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.instanceTitle, viewModelTitle);
            // The whole row receives the song click, long click and tag, while the more icon
            // receives the menu click.
            this.songInstance.setOnClickListener(viewModelOnClickSong);
            this.instanceMore.setOnClickListener(viewModelOnClickMenu);
            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.setOnLongClickListener(this.songInstance, viewModelOnLongClickSong);
            this.songInstance.setTag(viewModelTag);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.instanceMore.setVisibility(viewModelVisibilityMore);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.songArtwork, viewModelImageGet);
        }
    }
}
