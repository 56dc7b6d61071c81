/*
 * Binds a RuleMoodViewModel to one rule row: the Spinner typeSelector takes its prompt from
 * getValuePrompt() and its item-selected listener from getValueSelectedListener(). The class also
 * provides the static bind and inflate entry points for the item_rule_mood layout. setViewModel
 * and the view model's property events set bits in mDirtyFlags, and executeBindings consumes them.
 * That pass re-reads only what the set bits require.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleMoodViewModel;

public class ItemRuleMoodBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // textView3 has an id but no bound expression, so it is found by id at index 2 and keeps
        // its tag.
        sViewsWithIds.put(R.id.textView3, 2);
    }
    // views
    public final RelativeLayout ruleInstance;
    public final TextView textView3;
    public final Spinner typeSelector;
    // variables
    private RuleMoodViewModel mViewModel;

    public ItemRuleMoodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings yields 3 views: 0 the root row, 1 the spinner, 2 textView3.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ruleInstance = (RelativeLayout) bindings[0];
        this.ruleInstance.setTag(null);
        this.textView3 = (TextView) bindings[2];
        this.typeSelector = (Spinner) bindings[1];
        this.typeSelector.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemRuleMoodBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A null or any other tag throws a RuntimeException
        // naming the tag that was found.
        if (!"layout/item_rule_mood_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRuleMoodBinding(bindingComponent, view);
    }

    public static ItemRuleMoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRuleMoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_rule_mood and returns the binding for it, cast
        // here.
        return (ItemRuleMoodBinding) DataBindingUtil.inflate(inflater, R.layout.item_rule_mood, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((RuleMoodViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(RuleMoodViewModel ViewModel) {
        // Local field 0 now observes this view model, so its events reach onFieldChange and then
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Returns the last value passed to setViewModel, or null before the first call.
     */
    public RuleMoodViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RuleMoodViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RuleMoodViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // whole view model changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // viewModel.valuePrompt changed
            case BR.valuePrompt: {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valuePrompt = null;
        AdapterView.OnItemSelectedListener valueSelectedListener = null;
        RuleMoodViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // 0x5 covers only view-model replacement (0x1) and a full rebind (0x4). Example: a
                // BR.valuePrompt event gives flags 0x2. Since 0x2 & 0x5 is 0, the listener is left
                // as it is, while 0x2 & 0x7 still updates the prompt.
                if ((dirtyFlags & 0x5L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.valueSelectedListener
                            valueSelectedListener = viewModel.getValueSelectedListener();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.valuePrompt
                    valuePrompt = viewModel.getValuePrompt();
                }
        }
        // With a null view model both values stay null. The prompt is cleared, and on a 0x1 or 0x4
        // pass the item-selected listener is removed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.typeSelector.setPrompt(valuePrompt);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.typeSelector.setOnItemSelectedListener(valueSelectedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.valuePrompt
        flag 2 (0x4L): null
    flag mapping end*/
}
