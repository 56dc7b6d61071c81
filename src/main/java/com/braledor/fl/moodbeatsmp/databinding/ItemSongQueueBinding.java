/*
 * Binds a queue song row to a QueueSongViewModel, showing the model's title and detail, wiring its
 * song click to the row and its menu click to the more icon, and setting the now-playing
 * indicator's visibility. The model is the only observable slot. Setting the model or a
 * whole-model change refreshes everything, while a change to the model's field 26 refreshes only
 * the indicator. Dirty bits are set under the lock by setViewModel and onChangeViewModel, and
 * executeBindings clears them and applies updates chosen by masks. A handle view is found by id
 * and exposed without being bound.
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
import com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel;

public class ItemSongQueueBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The handle has no binding tag, so it is mapped by id to index 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.handle, 5);
    }
    // views
    public final ImageView handle;
    public final TextView instanceDetail;
    public final ImageView instanceMore;
    public final ImageView instancePlayingIndicator;
    public final TextView instanceTitle;
    public final RelativeLayout songInstanceQueue;
    // variables
    private QueueSongViewModel mViewModel;
    // values
    private long mDirtyFlags = -1;

    public ItemSongQueueBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, holds the model.
        super(bindingComponent, root, 1);
        // Six views: index 0 is the root row, 1 the title, 2 the detail, 3 the playing indicator,
        // 4 the more icon and 5 the handle.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.handle = (ImageView) bindings[5];
        this.instanceDetail = (TextView) bindings[2];
        this.instanceDetail.setTag(null);
        this.instanceMore = (ImageView) bindings[4];
        this.instanceMore.setTag(null);
        this.instancePlayingIndicator = (ImageView) bindings[3];
        this.instancePlayingIndicator.setTag(null);
        this.instanceTitle = (TextView) bindings[1];
        this.instanceTitle.setTag(null);
        this.songInstanceQueue = (RelativeLayout) bindings[0];
        this.songInstanceQueue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSongQueueBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including null, throws.
        if (!"layout/item_song_queue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSongQueueBinding(bindingComponent, view);
    }

    public static ItemSongQueueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSongQueueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSongQueueBinding) DataBindingUtil.inflate(inflater, R.layout.item_song_queue, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, which both the 0x5 and 0x7 masks contain, so all views are rewritten.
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
        // Returns false for any id other than viewModel; a different type throws at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((QueueSongViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(QueueSongViewModel ViewModel) {
        // Moves slot 0's listener onto the new model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public QueueSongViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((QueueSongViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(QueueSongViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field 26 sets 0x2, which is outside 0x5. For example, flags 0x2 give 0x2&0x5 = 0 but
            // 0x2&0x7 = 2, so only the indicator's visibility is reread.
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // A whole-model change sets 0x1, which reaches both masks like a new model does.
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
        int viewModelNowPlayingIndicatorVisibility = 0;
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelOnClickSong = null;
        com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel = mViewModel;

        synchronized(this) {
            // Snapshot and clear under the lock so a change during this pass sets fresh bits for
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {


            // Text and listeners change only when the model was set, reported a whole-object
            // change or was fully refreshed.
            if (((dirtyFlags & 0x5L) != 0)) {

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
            // Every bit reaches this read, so the indicator follows any change.
            if (((dirtyFlags & 0x7L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.nowPlayingIndicatorVisibility
                        viewModelNowPlayingIndicatorVisibility = viewModel.getNowPlayingIndicatorVisibility();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.instanceDetail, viewModelDetail);
            this.instanceMore.setOnClickListener(viewModelOnClickMenu);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.instanceTitle, viewModelTitle);
            this.songInstanceQueue.setOnClickListener(viewModelOnClickSong);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model the visibility stays 0.
            this.instancePlayingIndicator.setVisibility(viewModelNowPlayingIndicatorVisibility);
        }
    }
}
