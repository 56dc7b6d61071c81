/*
 * Binds a rule row to a RuleViewModel: three spinners for type, field and value, a value text view
 * inside a wrapper frame, and a remove icon. Unlike single-bit rows, it tracks eleven dirty bits:
 * 0x1 for the whole model, one bit per observed property, and 0x400 for a full invalidation. With
 * these bits, onChangeViewModel can mark a single property, and executeBindings then rereads and
 * reapplies only the views that depend on it. setViewModel and the constructor's invalidateAll set
 * the whole-model or full-rebind bit, so those paths refresh every view. The listeners and the
 * field adapter are reread only on those two paths.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleViewModel;

public class ItemRuleBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.Spinner fieldSelector;
    public final android.widget.ImageView instanceRemove;
    public final android.widget.RelativeLayout ruleInstance;
    public final android.widget.Spinner typeSelector;
    public final android.widget.Spinner valueSpinner;
    public final android.widget.TextView valueText;
    public final android.widget.FrameLayout valueTextWrapper;
    // variables
    private RuleViewModel mViewModel;

    public ItemRuleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Seven slots: 0 is the root, 1 the type spinner, 2 the field spinner, 3 the value
        // spinner, 4 the wrapper frame, 5 the value text and 6 the remove icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fieldSelector = (android.widget.Spinner) bindings[2];
        this.fieldSelector.setTag(null);
        this.instanceRemove = (android.widget.ImageView) bindings[6];
        this.instanceRemove.setTag(null);
        this.ruleInstance = (android.widget.RelativeLayout) bindings[0];
        this.ruleInstance.setTag(null);
        this.typeSelector = (android.widget.Spinner) bindings[1];
        this.typeSelector.setTag(null);
        this.valueSpinner = (android.widget.Spinner) bindings[3];
        this.valueSpinner.setTag(null);
        this.valueText = (android.widget.TextView) bindings[5];
        this.valueText.setTag(null);
        this.valueTextWrapper = (android.widget.FrameLayout) bindings[4];
        this.valueTextWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the highest of the eleven bits and is part of every mask
                // executeBindings tests, so setting it alone refreshes every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the eleven bits pending means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((RuleViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(RuleViewModel ViewModel) {
        // Local field id 0 ties notifications from this model to onChangeViewModel through the
        // case in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public RuleViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RuleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RuleViewModel ViewModel, int fieldId) {
        // field id 0: the whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unrecognised ids return false and set nothing, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a property change during the update sets a
            // fresh bit for the next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // Without a model each int stays 0, which is View.VISIBLE for the visibilities and
        // position 0 for the selections. Each reference stays null, which clears prompts,
        // adapters, text and listeners.
        int viewModelValueSpinnerVisibility = 0;
        android.widget.AdapterView.OnItemSelectedListener viewModelValueSelectedListener = null;
        int viewModelSelectedValue = 0;
        android.view.View.OnClickListener viewModelRemoveClickListener = null;
        int viewModelSelectedType = 0;
        android.widget.AdapterView.OnItemSelectedListener viewModelTypeSelectedListener = null;
        int viewModelSelectedFilter = 0;
        java.lang.String viewModelValuePrompt = null;
        android.widget.SpinnerAdapter viewModelFilterAdapter = null;
        int viewModelValueTextVisibility = 0;
        android.widget.SpinnerAdapter viewModelValueAdapter = null;
        java.lang.String viewModelFieldPrompt = null;
        android.widget.AdapterView.OnItemSelectedListener viewModelFilterSelectedListener = null;
        android.view.View.OnClickListener viewModelValueTextClickListener = null;
        java.lang.String viewModelValueText = null;
        RuleViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x400; here it is 0x10 for
            // valueSpinnerVisibility. A notification for id 56 alone gives 0x10, which passes this
            // test but fails 0x401, so the listeners and the field adapter are not reread.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValueSpinnerVisibility()
                        viewModelValueSpinnerVisibility = viewModel.getValueSpinnerVisibility();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValueText()
                        viewModelValueText = viewModel.getValueText();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValueTextVisibility()
                        viewModelValueTextVisibility = viewModel.getValueTextVisibility();
                    }
            }
            // 0x401 has no property bit, so these six getters run only for a new model or a full
            // invalidation.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValueSelectedListener()
                        viewModelValueSelectedListener = viewModel.getValueSelectedListener();
                        // read viewModel.getTypeSelectedListener()
                        viewModelTypeSelectedListener = viewModel.getTypeSelectedListener();
                        // read viewModel.getFilterAdapter()
                        viewModelFilterAdapter = viewModel.getFilterAdapter();
                        // read viewModel::onRemoveClick()
                        viewModelRemoveClickListener = viewModel.onRemoveClick();
                        // read viewModel.getFilterSelectedListener()
                        viewModelFilterSelectedListener = viewModel.getFilterSelectedListener();
                        // read viewModel::onValueTextClick()
                        viewModelValueTextClickListener = viewModel.onValueTextClick();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedValue()
                        viewModelSelectedValue = viewModel.getSelectedValue();
                    }
            }
            if ((dirtyFlags & 0x403L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedType()
                        viewModelSelectedType = viewModel.getSelectedType();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedFilter()
                        viewModelSelectedFilter = viewModel.getSelectedFilter();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValueAdapter()
                        viewModelValueAdapter = viewModel.getValueAdapter();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValuePrompt()
                        viewModelValuePrompt = viewModel.getValuePrompt();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFieldPrompt()
                        viewModelFieldPrompt = viewModel.getFieldPrompt();
                    }
            }
        }

        if ((dirtyFlags & 0x405L) != 0) {

            this.fieldSelector.setPrompt(viewModelFieldPrompt);
        }
        // The field spinner's adapter is set here, ahead of its selection further down, so a
        // selection is applied after the adapter it indexes into; the value spinner's blocks keep
        // the same order.
        if ((dirtyFlags & 0x401L) != 0) {

            this.fieldSelector.setAdapter(viewModelFilterAdapter);
            this.fieldSelector.setOnItemSelectedListener(viewModelFilterSelectedListener);
            this.instanceRemove.setOnClickListener(viewModelRemoveClickListener);
            this.typeSelector.setOnItemSelectedListener(viewModelTypeSelectedListener);
            this.valueSpinner.setOnItemSelectedListener(viewModelValueSelectedListener);
            this.valueText.setOnClickListener(viewModelValueTextClickListener);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.fieldSelector.setSelection(viewModelSelectedFilter);
        }
        // The type spinner receives only its selection and its listener from this binding; no
        // adapter is set for it here.
        if ((dirtyFlags & 0x403L) != 0) {

            this.typeSelector.setSelection(viewModelSelectedType);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.valueSpinner.setVisibility(viewModelValueSpinnerVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.valueSpinner.setPrompt(viewModelValuePrompt);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.valueSpinner.setAdapter(viewModelValueAdapter);
        }
        // Example: selectedValue changing alone (id 41 sets 0x80) passes only the 0x481 test among
        // the view updates, so only the value spinner's selection is reset.
        if ((dirtyFlags & 0x481L) != 0) {

            this.valueSpinner.setSelection(viewModelSelectedValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValueText);
        }
        // The wrapper frame, not the text view, takes valueTextVisibility, so hiding the wrapper
        // hides the value text along with it.
        if ((dirtyFlags & 0x501L) != 0) {

            this.valueTextWrapper.setVisibility(viewModelValueTextVisibility);
        }
    }

    public static ItemRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRuleBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_rule, root, attachToRoot, bindingComponent);
    }
    public static ItemRuleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any root that lacks this layout's tag, including a view with
        // no tag at all.
        if (!"layout/item_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRuleBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): selectedType
        flag 2 (0x4L): fieldPrompt
        flag 3 (0x8L): selectedFilter
        flag 4 (0x10L): valueSpinnerVisibility
        flag 5 (0x20L): valuePrompt
        flag 6 (0x40L): valueAdapter
        flag 7 (0x80L): selectedValue
        flag 8 (0x100L): valueTextVisibility
        flag 9 (0x200L): valueText
        flag 10 (0x400L): null
    flag mapping end*/
}
