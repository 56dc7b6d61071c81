/*
 * Keeps a rules header layout in step with a RuleHeaderMoodViewModel. The constructor finds twelve
 * views in the inflated tree, and setViewModel registers the model for property callbacks.
 * onFieldChange turns each callback into one bit of mDirtyFlags. executeBindings then takes and
 * clears those bits under the object lock, re-reads only the getters whose masks match, and pushes
 * the values and the model's listener objects onto the views. Bit 0x80 comes from invalidateAll
 * and bit 0x1 from a new or wholly changed model; both appear in every mask, so either one forces
 * a full pass.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleHeaderMoodViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.ArtworkBindingAdapters;

/**
 * Writes the view fields and mViewModel that ItemRulesHeaderMoodBinding declares; this class adds
 * the dirty-bit bookkeeping and the binding pass.
 */
public class ItemRulesHeaderMoodBindingSw600dpImpl extends ItemRulesHeaderMoodBinding  {

    /**
     * With no included layouts and no id map, mapBindings can only use the layout's binding tags
     * to fill the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Maps the root's tree into a 12-slot array and hands it to the private constructor, which
     * casts each slot to its view type.
     */
    public ItemRulesHeaderMoodBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes follow the superclass constructor's parameter order, not their order on screen;
     * slot 0 is the root RelativeLayout. The 1 passed to super is the number of observed local
     * fields, matching the single view model registered at index 0.
     */
    private ItemRulesHeaderMoodBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Switch) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[1]
            , (android.support.v7.widget.AppCompatEditText) bindings[2]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.playlistChosenBy.setTag(null);
        this.playlistChosenByPrefix.setTag(null);
        this.playlistMatchAll.setTag(null);
        this.playlistMatchAllContainer.setTag(null);
        this.playlistMaximum.setTag(null);
        this.playlistMaximumInputText.setTag(null);
        this.playlistMaximumPrefix.setTag(null);
        this.playlistMaximumSuffix.setTag(null);
        this.playlistNameInput.setTag(null);
        this.playlistNameInputText.setTag(null);
        this.playlistSongCapCheck.setTag(null);
        this.ruleHeaderInstance.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings sees bit 0x80 and writes every view even before
        // a model is set. With no model the views get null text and error, unchecked boxes,
        // selection 0 and null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1L start value with only 0x80; every mask in executeBindings
                // includes 0x80, so the next pass refreshes all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a model callback that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((RuleHeaderMoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RuleHeaderMoodViewModel ViewModel) {
        // Registers the model as observed local field 0, so its property callbacks arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model makes the next pass re-read all
            // getters and re-attach all listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false and leaves mDirtyFlags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RuleHeaderMoodViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RuleHeaderMoodViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole model changed and maps to 0x1. Each named property maps to one
        // bit from 0x2 to 0x40, and an unknown property returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.playlistNameError) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.playlistName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.matchAllRules) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.songCountCapped) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.songCap) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.chosenBySelection) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a callback that lands during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the model is null or a bit is absent. Each write block below
        // uses the same mask as its read block, so a default reaches a view only when the model is
        // null.
        int viewModelChosenBySelection = 0;
        java.lang.String viewModelPlaylistNameError = null;
        java.lang.String viewModelSongCap = null;
        java.lang.String viewModelPlaylistName = null;
        boolean viewModelMatchAllRules = false;
        boolean viewModelSongCountCapped = false;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnTruncateToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.widget.AdapterView.OnItemSelectedListener viewModelOnTruncateMethodSelectedAndroidWidgetAdapterViewOnItemSelectedListener = null;
        android.text.TextWatcher viewModelOnSongCapChangedTextWatcher = null;
        android.text.TextWatcher viewModelOnPlaylistNameChangedTextWatcher = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnMatchAllToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.view.View.OnClickListener viewModelOnSongCapContainerClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnMatchAllContainerClickAndroidViewViewOnClickListener = null;
        com.braledor.fl.moodbeatsmp.viewmodel.RuleHeaderMoodViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one property bit plus 0x1 and 0x80. For example, a songCap callback
            // sets 0x20: only 0xa1 matches, so only getSongCap is read and only the maximum input
            // text is rewritten.
            if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playlistNameError
                        viewModelPlaylistNameError = viewModel.getPlaylistNameError();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.songCap
                        viewModelSongCap = viewModel.getSongCap();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playlistName
                        viewModelPlaylistName = viewModel.getPlaylistName();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.matchAllRules
                        viewModelMatchAllRules = viewModel.isMatchAllRules();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.songCountCapped
                        viewModelSongCountCapped = viewModel.isSongCountCapped();
                }
            }
            // 0x81 holds no property bit, so the seven listeners are fetched again only for a new
            // or wholly changed model, or after invalidateAll.
            if ((dirtyFlags & 0x81L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onTruncateToggle()
                            viewModelOnTruncateToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = viewModel.onTruncateToggle();
                            // read viewModel.onMatchAllContainerClick()
                            viewModelOnMatchAllContainerClickAndroidViewViewOnClickListener = viewModel.onMatchAllContainerClick();
                            // read viewModel.onSongCapContainerClick()
                            viewModelOnSongCapContainerClickAndroidViewViewOnClickListener = viewModel.onSongCapContainerClick();
                            // read viewModel.onMatchAllToggle()
                            viewModelOnMatchAllToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = viewModel.onMatchAllToggle();
                            // read viewModel.onSongCapChanged()
                            viewModelOnSongCapChangedTextWatcher = viewModel.onSongCapChanged();
                            // read viewModel.onTruncateMethodSelected()
                            viewModelOnTruncateMethodSelectedAndroidWidgetAdapterViewOnItemSelectedListener = viewModel.onTruncateMethodSelected();
                            // read viewModel.onPlaylistNameChanged()
                            viewModelOnPlaylistNameChangedTextWatcher = viewModel.onPlaylistNameChanged();
                        }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.chosenBySelection
                        viewModelChosenBySelection = viewModel.getChosenBySelection();
                }
            }
        }
        // The one songCountCapped value both checks the cap box and enables or disables the
        // maximum and chosen-by controls, so those controls are active only while the cap is on.
        if ((dirtyFlags & 0x91L) != 0) {

            this.playlistChosenBy.setEnabled(viewModelSongCountCapped);
            this.playlistChosenByPrefix.setEnabled(viewModelSongCountCapped);
            ((android.support.v7.widget.AppCompatEditText) this.playlistMaximumInputText).setEnabled(viewModelSongCountCapped);
            this.playlistMaximumPrefix.setEnabled(viewModelSongCountCapped);
            this.playlistMaximumSuffix.setEnabled(viewModelSongCountCapped);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playlistSongCapCheck, viewModelSongCountCapped);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The model's int is used directly as the spinner position.
            this.playlistChosenBy.setSelection(viewModelChosenBySelection);
        }
        // With a null model every click, check, selection and text listener is set to null here.
        if ((dirtyFlags & 0x81L) != 0) {

            this.playlistChosenBy.setOnItemSelectedListener(viewModelOnTruncateMethodSelectedAndroidWidgetAdapterViewOnItemSelectedListener);
            this.playlistMatchAll.setOnCheckedChangeListener(viewModelOnMatchAllToggleAndroidWidgetCompoundButtonOnCheckedChangeListener);
            this.playlistMatchAllContainer.setOnClickListener(viewModelOnMatchAllContainerClickAndroidViewViewOnClickListener);
            ((android.widget.LinearLayout) this.playlistMaximum).setOnClickListener(viewModelOnSongCapContainerClickAndroidViewViewOnClickListener);
            // Both text watchers go through ArtworkBindingAdapters.setTextWatcher, not a TextView
            // method.
            ArtworkBindingAdapters.setTextWatcher((android.support.v7.widget.AppCompatEditText) this.playlistMaximumInputText, viewModelOnSongCapChangedTextWatcher);
            ArtworkBindingAdapters.setTextWatcher(this.playlistNameInputText, viewModelOnPlaylistNameChangedTextWatcher);
            this.playlistSongCapCheck.setOnCheckedChangeListener(viewModelOnTruncateToggleAndroidWidgetCompoundButtonOnCheckedChangeListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playlistMatchAll, viewModelMatchAllRules);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText((android.support.v7.widget.AppCompatEditText) this.playlistMaximumInputText, viewModelSongCap);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // A null error from the model clears the error shown on the name input layout.
            this.playlistNameInput.setError(viewModelPlaylistNameError);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.playlistNameInputText, viewModelPlaylistName);
        }
    }
}
