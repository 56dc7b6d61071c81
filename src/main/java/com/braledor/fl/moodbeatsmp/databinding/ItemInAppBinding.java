/*
 * Binds an in-app purchase card to an IAPViewModel. It fills a badge image and the title, detail
 * and price text, and wires the purchase button's click listener and visibility. setViewModel and
 * whole-model change notifications set bit 0x1 in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the bits, reads all six values from the model in one pass
 * and applies them. The constructor captures the six views and invalidates so an initial pass
 * runs, and instances come from inflate or from bind with a correctly tagged view.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.viewmodel.IAPViewModel;

public class ItemInAppBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView badge;
    public final android.widget.TextView inAppDetail;
    public final android.widget.TextView inAppPrice;
    public final android.widget.Button inAppPurchase;
    public final android.widget.TextView inAppTitle;
    private final android.support.v7.widget.CardView mboundView0;
    // variables
    private IAPViewModel mViewModel;

    public ItemInAppBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six slots: 0 is the CardView root, which the class keeps private, 1 the badge, 2 the
        // title, 3 the detail, 4 the price and 5 the purchase button.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.badge = (android.widget.ImageView) bindings[1];
        this.badge.setTag(null);
        this.inAppDetail = (android.widget.TextView) bindings[3];
        this.inAppDetail.setTag(null);
        this.inAppPrice = (android.widget.TextView) bindings[4];
        this.inAppPrice.setTag(null);
        this.inAppPurchase = (android.widget.Button) bindings[5];
        this.inAppPurchase.setTag(null);
        this.inAppTitle = (android.widget.TextView) bindings[2];
        this.inAppTitle.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains, and it lies within the 0x3 mask, so the next pass rebinds
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for other ids, so the caller knows this layout does not declare them.
        if (BR.viewModel == variableId) {
            setViewModel((IAPViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(IAPViewModel ViewModel) {
        // Slot 0 must match case 0 in onFieldChange, which is how notifications from the model
        // reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is requested after the bit is set, so the scheduled pass sees the new flag.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public IAPViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((IAPViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(IAPViewModel ViewModel, int fieldId) {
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
            // Copy and clear under the lock, so notifications that arrive during the update set
            // new bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetTitle = null;
        android.graphics.drawable.Drawable androidGraphicsDrawableDrawableGetBadge = null;
        java.lang.String javaLangStringGetDetail = null;
        java.lang.String javaLangStringGetPrice = null;
        // These defaults apply when the model is null: 0 is View.VISIBLE, so the button stays
        // shown while the text, badge and listener are cleared.
        int AndroidViewVisibilityGetVisibility = 0;
        IAPViewModel viewModel = mViewModel;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All six getters run together because the single bit 0x1 stands for the whole
                // model.
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    javaLangStringGetTitle = viewModel.getTitle();
                    // read viewModel.getDetail()
                    javaLangStringGetDetail = viewModel.getDetail();
                    // read viewModel.getBadge()
                    androidGraphicsDrawableDrawableGetBadge = viewModel.getBadge();
                    // read viewModel.getPrice()
                    javaLangStringGetPrice = viewModel.getPrice();
                    // read viewModel.getVisibility()
                    AndroidViewVisibilityGetVisibility = viewModel.getVisibility();
                    // read viewModel::onClick()
                    androidViewViewOnClickListenerOnClick = viewModel.onClick();
                }
        }

        // Example: after setViewModel, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the badge, the
        // three texts and the button's listener and visibility are all set in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badge, androidGraphicsDrawableDrawableGetBadge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inAppDetail, javaLangStringGetDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inAppPrice, javaLangStringGetPrice);
            this.inAppPurchase.setOnClickListener(androidViewViewOnClickListenerOnClick);
            this.inAppPurchase.setVisibility(AndroidViewVisibilityGetVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inAppTitle, javaLangStringGetTitle);
        }
    }

    public static ItemInAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemInAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemInAppBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_in_app, root, attachToRoot, bindingComponent);
    }
    public static ItemInAppBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any root whose tag is not this layout's tag.
        if (!"layout/item_in_app_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInAppBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
