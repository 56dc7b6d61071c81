/*
 * Binds a playlist row to a PlaylistViewModel. The name goes to the title, the model's smart
 * indicator visibility to the auto indicator icon, its playlist click listener to the root layout
 * and its menu listener to the more icon. Bit 0x1 of mDirtyFlags marks the model as changed and
 * bit 0x2 forces a full rebind. setViewModel, whole-model notifications and the constructor's
 * invalidateAll set these bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, reads the four values and applies them to the views.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.viewmodel.PlaylistViewModel;

public class ItemPlaylistBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView instanceAutoIndicator;
    public final android.widget.ImageView instanceMore;
    public final android.widget.TextView instanceTitle;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private PlaylistViewModel mViewModel;

    public ItemPlaylistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 is the root layout, 1 the title, 2 the auto indicator and 3 the more icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.instanceAutoIndicator = (android.widget.ImageView) bindings[2];
        this.instanceAutoIndicator.setTag(null);
        this.instanceMore = (android.widget.ImageView) bindings[3];
        this.instanceMore.setTag(null);
        this.instanceTitle = (android.widget.TextView) bindings[1];
        this.instanceTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing, so any pending bits are replaced by the one that
                // forces a complete pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false without touching the model.
        if (BR.viewModel == variableId) {
            setViewModel((PlaylistViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PlaylistViewModel ViewModel) {
        // Uses local field id 0, matched by the case in onFieldChange, so notifications from this
        // model mark the row dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public PlaylistViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PlaylistViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PlaylistViewModel ViewModel, int fieldId) {
        // field id 0: the whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared together under the lock, so a change racing with the update is
            // left for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickMenu = null;
        // Stays 0 without a model; 0 is View.VISIBLE, so the indicator is shown while the title is
        // cleared and the listeners are removed.
        int PlaylistViewModelSmartIndicatorVisibility = 0;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickPlaylist = null;
        java.lang.String javaLangStringGetName = null;
        PlaylistViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onClickPlaylist()
                    androidViewViewOnClickListenerOnClickPlaylist = viewModel.onClickPlaylist();
                    // read viewModel::onClickMenu()
                    androidViewViewOnClickListenerOnClickMenu = viewModel.onClickMenu();
                    // read viewModel.getSmartIndicatorVisibility()
                    PlaylistViewModelSmartIndicatorVisibility = viewModel.getSmartIndicatorVisibility();
                    // read viewModel.getName()
                    javaLangStringGetName = viewModel.getName();
                }
        }

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is non-zero, so all four views are
        // updated even when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.instanceAutoIndicator.setVisibility(PlaylistViewModelSmartIndicatorVisibility);
            this.instanceMore.setOnClickListener(androidViewViewOnClickListenerOnClickMenu);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.instanceTitle, javaLangStringGetName);
            this.mboundView0.setOnClickListener(androidViewViewOnClickListenerOnClickPlaylist);
        }
    }

    public static ItemPlaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemPlaylistBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_playlist, root, attachToRoot, bindingComponent);
    }
    public static ItemPlaylistBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including a null tag, causes a RuntimeException.
        if (!"layout/item_playlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlaylistBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
