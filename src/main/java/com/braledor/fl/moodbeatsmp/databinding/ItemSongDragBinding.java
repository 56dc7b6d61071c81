/*
 * Binds a draggable song row to a PlaylistSongViewModel, putting the model's title and detail into
 * two text views, its song click on the row and its menu click on the more icon. There is one
 * observable slot, for the model, and two dirty bits, so any refresh rereads and rewrites all four
 * bindings together. The handle view is found by its id and exposed, but nothing is bound to it
 * here. setViewModel or a whole-model change sets a bit and requests a rebind, and executeBindings
 * clears the bits and applies the values.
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
import com.braledor.fl.moodbeatsmp.viewmodel.PlaylistSongViewModel;

public class ItemSongDragBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The handle has no binding tag, so it is mapped by id to index 4 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.handle, 4);
    }
    // views
    public final ImageView handle;
    public final TextView instanceDetail;
    public final ImageView instanceMore;
    public final TextView instanceTitle;
    public final RelativeLayout songInstanceQueue;
    // variables
    private PlaylistSongViewModel mViewModel;
    // values
    private long mDirtyFlags = -1;

    public ItemSongDragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A single observable slot, 0, holds the model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The handle's tag is left untouched because it was found by id, not by a binding tag.
        this.handle = (ImageView) bindings[4];
        this.instanceDetail = (TextView) bindings[2];
        this.instanceDetail.setTag(null);
        this.instanceMore = (ImageView) bindings[3];
        this.instanceMore.setTag(null);
        this.instanceTitle = (TextView) bindings[1];
        this.instanceTitle.setTag(null);
        this.songInstanceQueue = (RelativeLayout) bindings[0];
        this.songInstanceQueue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSongDragBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including null, throws here.
        if (!"layout/item_song_drag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSongDragBinding(bindingComponent, view);
    }

    public static ItemSongDragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSongDragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSongDragBinding) DataBindingUtil.inflate(inflater, R.layout.item_song_drag, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so the next pass rereads every model value.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than viewModel; the cast throws for a different model
        // type.
        if (BR.viewModel == variableId) {
            setViewModel((PlaylistSongViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PlaylistSongViewModel ViewModel) {
        // Moves slot 0's listener onto the new model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public PlaylistSongViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PlaylistSongViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PlaylistSongViewModel ViewModel, int fieldId) {
        // Only id 0, a whole-model change, marks the row dirty. Any other property notification
        // returns false and leaves the views as they are.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelDetail = null;
        android.view.View.OnClickListener viewModelOnClickMenu = null;
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelOnClickSong = null;
        com.braledor.fl.moodbeatsmp.viewmodel.PlaylistSongViewModel viewModel = mViewModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit rereads all four values; with a null model the texts and listeners become
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                    // read viewModel.onClickMenu
                    viewModelOnClickMenu = viewModel.onClickMenu();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.onClickSong
                    viewModelOnClickSong = viewModel.onClickSong();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.instanceDetail, viewModelDetail);
            this.instanceMore.setOnClickListener(viewModelOnClickMenu);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.instanceTitle, viewModelTitle);
            // The row root takes the song click, and the more icon above takes the menu click.
            this.songInstanceQueue.setOnClickListener(viewModelOnClickSong);
        }
    }
}
