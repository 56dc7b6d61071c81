/*
 * Binds the sw600dp variant of the rule-header row to a RuleHeaderViewModel, using the same
 * dirty-bit scheme as the default-width binding. setViewModel and model property callbacks OR bits
 * into mDirtyFlags and request a rebind, and executeBindings reads and applies only the values
 * those bits cover. Here all twelve views, the name field included, go into the public base
 * fields. The spinner, its prefix and the checkbox sit in other slots than in the default layout,
 * and the song-cap container and input are cast to LinearLayout and AppCompatEditText.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.view.View;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleHeaderViewModel;

/**
 * The view model is the single observed object, so every dirty bit comes from it or from
 * invalidateAll.
 */
public class ItemRulesHeaderBindingSw600dpImpl extends ItemRulesHeaderBinding  {

    /**
     * Both stay null because the layout has no included layouts and no id-only views; all 12 views
     * are found by their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits 0x1-0x40 mark changed view model properties, 0x80 a full rebind
    private long mDirtyFlags = -1L;

    public ItemRulesHeaderBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 12 views in an array indexed by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRulesHeaderBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 10 and 11 hold the prefix, spinner and checkbox here; the default layout orders
        // them 10, 11 and 9, so index edits must follow each layout's own tags.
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
        // Removes the lookup markers mapBindings relied on, for all twelve views.
        this.playlistChosenBy.setTag(null);
        this.playlistChosenByPrefix.setTag(null);
        this.playlistMatchAll.setTag(null);
        this.playlistMatchAllContainer.setTag(null);
        this.playlistMaximum.setTag(null);
        this.playlistMaximumInputText.setTag(null);
        this.playlistMaximumPrefix.setTag(null);
        this.playlistMaximumSuffix.setTag(null);
        this.playlistNameInput.setTag(null);
        // Set from slot 2 in this layout, so unlike the default binding this public field is not
        // null.
        this.playlistNameInputText.setTag(null);
        this.playlistSongCapCheck.setTag(null);
        this.ruleHeaderInstance.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this binding.
        setRootTag(root);
        // Schedules the first full bind; without a model it writes null text, unchecked boxes and
        // selection 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 outright; since every mask in executeBindings contains it, one bit
                // reaches every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until a pass clears the flags; the initial -1 is
            // replaced by invalidateAll in the constructor.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel is refused with false, and nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((RuleHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RuleHeaderViewModel ViewModel) {
        // updateRegistration moves slot 0's change listener from the old model to the new one, so
        // callbacks from a replaced model stop arriving.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model may differ in everything, so bit 0x1 makes every read and every listener
            // fetch run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; others return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RuleHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RuleHeaderViewModel ViewModel, int fieldId) {
        // fieldId 0 reports that all properties changed, so it reuses the new-model bit 0x1 rather
        // than one property bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // playlistNameError
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // playlistName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // matchAllRules
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 45) {
            // songCountCapped
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // songCap
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // chosenBySelection
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unwatched properties return false, so the flags stay as they are and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock lets a change during this pass set
        // a new bit and trigger its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlaylistName = null;
        java.lang.String viewModelSongCap = null;
        java.lang.String viewModelPlaylistNameError = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnTruncateToggle = null;
        android.view.View.OnClickListener viewModelOnMatchAllContainerClick = null;
        boolean viewModelMatchAllRules = false;
        android.view.View.OnClickListener viewModelOnSongCapContainerClick = null;
        boolean viewModelSongCountCapped = false;
        android.text.TextWatcher viewModelOnSongCapChanged = null;
        int viewModelChosenBySelection = 0;
        android.widget.AdapterView.OnItemSelectedListener viewModelOnTruncateMethodSelected = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnMatchAllToggle = null;
        android.text.TextWatcher viewModelOnPlaylistNameChanged = null;
        // Taken once so every read in this pass uses the same model, even if setViewModel runs
        // concurrently.
        com.braledor.fl.moodbeatsmp.viewmodel.RuleHeaderViewModel viewModel = mViewModel;

        // Skips all reads only when no bit in 0xff is set.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: flags 0x2 alone (only playlistNameError changed) match 0x83 here but fail
            // 0x85, so the name text is neither read nor written.
            if ((dirtyFlags & 0x83L) != 0) {
                if(viewModel != null) {
                    // read viewModel.playlistNameError
                    viewModelPlaylistNameError = viewModel.getPlaylistNameError();
                }
            }
            // Mask 0x81 means only a full rebind or a new model fetches the seven listeners again.
            if ((dirtyFlags & 0x81L) != 0) {
                if(viewModel != null) {
                    // read viewModel.onTruncateToggle()
                    viewModelOnTruncateToggle = viewModel.onTruncateToggle();
                    // read viewModel.onMatchAllContainerClick()
                    viewModelOnMatchAllContainerClick = viewModel.onMatchAllContainerClick();
                    // read viewModel.onSongCapContainerClick()
                    viewModelOnSongCapContainerClick = viewModel.onSongCapContainerClick();
                    // read viewModel.onMatchAllToggle()
                    viewModelOnMatchAllToggle = viewModel.onMatchAllToggle();
                    // read viewModel.onSongCapChanged()
                    viewModelOnSongCapChanged = viewModel.onSongCapChanged();
                    // read viewModel.onTruncateMethodSelected()
                    viewModelOnTruncateMethodSelected = viewModel.onTruncateMethodSelected();
                    // read viewModel.onPlaylistNameChanged()
                    viewModelOnPlaylistNameChanged = viewModel.onPlaylistNameChanged();
                }
            }
            // 0xa1 is 0x80|0x20|0x1: full rebind, songCap change or new model.
            if ((dirtyFlags & 0xa1L) != 0) {
                if(viewModel != null) {
                    // read viewModel.songCap
                    viewModelSongCap = viewModel.getSongCap();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if(viewModel != null) {
                    // read viewModel.matchAllRules
                    viewModelMatchAllRules = viewModel.isMatchAllRules();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if(viewModel != null) {
                    // read viewModel.playlistName
                    viewModelPlaylistName = viewModel.getPlaylistName();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if(viewModel != null) {
                    // read viewModel.songCountCapped
                    viewModelSongCountCapped = viewModel.isSongCountCapped();
                }
            }
            // 0xc1 adds the chosenBySelection bit 0x40; with no model the index stays 0.
            if ((dirtyFlags & 0xc1L) != 0) {
                if(viewModel != null) {
                    // read viewModel.chosenBySelection
                    viewModelChosenBySelection = viewModel.getChosenBySelection();
                }
            }
        }

        // One boolean sets the checkbox and the enabled state of all cap controls, keeping them
        // consistent with each other.
        if ((dirtyFlags & 0x91L) != 0) {
            this.playlistChosenBy.setEnabled(viewModelSongCountCapped);
            this.playlistChosenByPrefix.setEnabled(viewModelSongCountCapped);
            ((android.support.v7.widget.AppCompatEditText) this.playlistMaximumInputText).setEnabled(viewModelSongCountCapped);
            this.playlistMaximumPrefix.setEnabled(viewModelSongCountCapped);
            this.playlistMaximumSuffix.setEnabled(viewModelSongCountCapped);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playlistSongCapCheck, viewModelSongCountCapped);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.playlistChosenBy.setSelection(viewModelChosenBySelection);
        }
        // Writes happen in a different order than in the default binding: the listeners are
        // attached here, before the song-cap and name texts are written below.
        if ((dirtyFlags & 0x81L) != 0) {
            this.playlistChosenBy.setOnItemSelectedListener(viewModelOnTruncateMethodSelected);
            this.playlistMatchAll.setOnCheckedChangeListener(viewModelOnMatchAllToggle);
            this.playlistMatchAllContainer.setOnClickListener(viewModelOnMatchAllContainerClick);
            ((android.widget.LinearLayout) this.playlistMaximum).setOnClickListener(viewModelOnSongCapContainerClick);
            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.setTextWatcher((android.support.v7.widget.AppCompatEditText) this.playlistMaximumInputText, viewModelOnSongCapChanged);
            // Uses the public name field, which this layout supplies from slot 2.
            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.setTextWatcher(this.playlistNameInputText, viewModelOnPlaylistNameChanged);
            this.playlistSongCapCheck.setOnCheckedChangeListener(viewModelOnTruncateToggle);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playlistMatchAll, viewModelMatchAllRules);
        }
        // TextViewBindingAdapter.setText does nothing when the text is unchanged, so text the user
        // has just typed stays as it is.
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText((android.support.v7.widget.AppCompatEditText) this.playlistMaximumInputText, viewModelSongCap);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // A null error from the model clears the message under the name field.
            this.playlistNameInput.setError(viewModelPlaylistNameError);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // Mask 0x85 covers a full rebind, a new model or a playlistName change (0x4).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.playlistNameInputText, viewModelPlaylistName);
        }
    }
}
