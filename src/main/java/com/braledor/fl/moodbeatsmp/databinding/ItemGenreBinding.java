/*
 * Binds a genre row layout to a GenreViewModel. The model's name goes into the title text view,
 * its genre click listener onto the root layout, and its menu listener onto the more icon. Setting
 * the model, or a whole-model change notification, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits and pushes the model's values into
 * the views. Instances come from inflate or bind, and the constructor ends by invalidating so that
 * a first binding pass always runs.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.viewmodel.GenreViewModel;

public class ItemGenreBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.RelativeLayout genreInstance;
    public final android.widget.ImageView instanceMore;
    public final android.widget.TextView instanceTitle;
    // variables
    private GenreViewModel mViewModel;

    public ItemGenreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings returns three views, and the assignments below depend on their positions: 0
        // is the root layout, 1 the title and 2 the more icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.genreInstance = (android.widget.RelativeLayout) bindings[0];
        this.genreInstance.setTag(null);
        this.instanceMore = (android.widget.ImageView) bindings[2];
        this.instanceMore.setTag(null);
        this.instanceTitle = (android.widget.TextView) bindings[1];
        this.instanceTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass updates every view even
        // before any view model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, leaving only bit 0x2, which falls inside the 0x3 mask
                // tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, because executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids are rejected with false, so the caller can tell this layout does not
        // use them.
        if (BR.viewModel == variableId) {
            setViewModel((GenreViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(GenreViewModel ViewModel) {
        // Observes the model under local field id 0, which is the id onFieldChange routes to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public GenreViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GenreViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GenreViewModel ViewModel, int fieldId) {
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
            // Snapshot and reset under the lock, so a change arriving while the views are being
            // updated sets a fresh bit and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickMenu = null;
        java.lang.String javaLangStringGetName = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickGenre = null;
        GenreViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model every value stays null, so the title is cleared and both click
                // listeners are removed.
                if (viewModel != null) {
                    // read viewModel::onClickMenu()
                    androidViewViewOnClickListenerOnClickMenu = viewModel.onClickMenu();
                    // read viewModel.getName()
                    javaLangStringGetName = viewModel.getName();
                    // read viewModel::onClickGenre()
                    androidViewViewOnClickListenerOnClickGenre = viewModel.onClickGenre();
                }
        }

        // Example: setViewModel leaves 0x1, and 0x1 & 0x3 is non-zero, so all three views are
        // updated together because one bit covers the whole model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.genreInstance.setOnClickListener(androidViewViewOnClickListenerOnClickGenre);
            this.instanceMore.setOnClickListener(androidViewViewOnClickListenerOnClickMenu);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.instanceTitle, javaLangStringGetName);
        }
    }

    public static ItemGenreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGenreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemGenreBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_genre, root, attachToRoot, bindingComponent);
    }
    public static ItemGenreBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/item_genre_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGenreBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
