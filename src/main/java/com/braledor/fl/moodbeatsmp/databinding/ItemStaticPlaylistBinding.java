/*
 * Binds one static playlist row to a StaticPlaylistViewModel, putting the model's name into
 * instanceTitle and its onClickPlaylist listener onto the root RelativeLayout. setViewModel
 * registers the model and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads both
 * values and writes both views whenever either bit is set. The inflate factories build the binding
 * from the item_static_playlist layout, and bind wraps a view that is already inflated and
 * correctly tagged.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.viewmodel.StaticPlaylistViewModel;

public class ItemStaticPlaylistBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * instanceAutoIndicator is never written here, so it is found by its id and placed at slot 2;
     * the other two views are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.instanceAutoIndicator, 2);
    }
    // views
    public final android.widget.ImageView instanceAutoIndicator;
    public final android.widget.TextView instanceTitle;
    /**
     * Kept private because only its click listener is set.
     */
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private StaticPlaylistViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemStaticPlaylistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root, 1 the title, 2 the indicator.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.instanceAutoIndicator = (android.widget.ImageView) bindings[2];
        this.instanceTitle = (android.widget.TextView) bindings[1];
        this.instanceTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x3 mask in executeBindings includes 0x2, so the first pass writes the title
                // and click listener even with no model.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StaticPlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(StaticPlaylistViewModel ViewModel) {
        // Registers the model as observed local field 0, which is the only id onFieldChange
        // accepts.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the name and the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public StaticPlaylistViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StaticPlaylistViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(StaticPlaylistViewModel ViewModel, int fieldId) {
        // Only fieldId 0 is handled. A notification for a single named property returns false, so
        // a new name reaches the row only when the model signals field 0 or is set again.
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
        // Snapshot and reset under the lock so a change arriving mid-pass sets a bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        android.view.View.OnClickListener viewModelOnClickPlaylistAndroidViewViewOnClickListener = null;
        StaticPlaylistViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both values stay null, which clears the title and removes the
                // click listener.
                if (viewModel != null) {
                    // read viewModel.onClickPlaylist()
                    viewModelOnClickPlaylistAndroidViewViewOnClickListener = viewModel.onClickPlaylist();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.instanceTitle, viewModelName);
            this.mboundView0.setOnClickListener(viewModelOnClickPlaylistAndroidViewViewOnClickListener);
        }
    }
    /**
     * Uses the default binding component.
     */
    public static ItemStaticPlaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemStaticPlaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout id ties the returned binding to item_static_playlist, and the cast expects
        // DataBindingUtil to create this class for it.
        return (ItemStaticPlaylistBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_static_playlist, root, attachToRoot, bindingComponent);
    }
    public static ItemStaticPlaylistBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must read layout/item_static_playlist_0; any other tag, including null,
        // throws a RuntimeException before the constructor runs.
        if (!"layout/item_static_playlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStaticPlaylistBinding(bindingComponent, view);
    }
}
