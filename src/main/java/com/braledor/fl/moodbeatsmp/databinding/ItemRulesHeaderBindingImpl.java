/*
 * Keeps the default-width rule-header row in step with a RuleHeaderViewModel. setViewModel, or a
 * property callback from that model, ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings later takes the flags under the lock, reads only the model values those bits
 * cover and writes them to the views. Each watched property has its own bit, 0x80 forces
 * everything, and 0x1 (a new model, or fieldId 0) also refreshes every value and fetches all seven
 * listeners again. The name field is held in a private field here, so the public
 * playlistNameInputText stays null.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.view.View;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleHeaderViewModel;

/**
 * Only one observable is watched, the view model, so every dirty bit comes either from it or from
 * invalidateAll.
 */
public class ItemRulesHeaderBindingImpl extends ItemRulesHeaderBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views found by id alone, so
     * mapBindings finds all 12 views through their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits 0x1-0x40 mark changed view model properties, 0x80 a full rebind
    private long mDirtyFlags = -1L;
    /**
     * The name field at slot 2; executeBindings writes the name text and its watcher through this
     * reference.
     */
    private final android.support.v7.widget.AppCompatEditText playlistNameEditText;

    public ItemRulesHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-element array indexed by binding tag, and the private constructor
        // picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRulesHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes match this layout only; the sw600dp binding takes the spinner from slot
        // 10, its prefix from 9 and the checkbox from 11, so a change to either layout means
        // checking its own index list.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Switch) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[1]
            , (android.support.v7.widget.AppCompatEditText) null
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.playlistNameEditText = (android.support.v7.widget.AppCompatEditText) bindings[2];
        // Clearing the tags removes the lookup markers mapBindings used, so they do not linger as
        // view tags.
        this.playlistNameEditText.setTag(null);
        this.playlistChosenBy.setTag(null);
        this.playlistChosenByPrefix.setTag(null);
        this.playlistMatchAll.setTag(null);
        this.playlistMatchAllContainer.setTag(null);
        this.playlistMaximum.setTag(null);
        this.playlistMaximumInputText.setTag(null);
        this.playlistMaximumPrefix.setTag(null);
        this.playlistMaximumSuffix.setTag(null);
        this.playlistNameInput.setTag(null);
        this.playlistSongCapCheck.setTag(null);
        this.ruleHeaderInstance.setTag(null);
        // Marks the root as belonging to this binding, so DataBindingUtil.getBinding on the root
        // view can find it.
        setRootTag(root);
        // Schedules the first full bind; if no model has been set by then, it writes null text,
        // unchecked boxes and selection 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x80, so this
                // one bit already selects every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass runs; the starting value -1 is replaced by the
            // constructor's invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((RuleHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RuleHeaderViewModel ViewModel) {
        // Slot 0 is the one slot localFieldCount allows; updateRegistration moves the change
        // listener from any old model to the new one, so onFieldChange hears only the current
        // model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model can differ in every value, so bit 0x1 re-reads all of them and all
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RuleHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RuleHeaderViewModel ViewModel, int fieldId) {
        // fieldId 0 means the model reports all its properties changed, so it takes the same 0x1
        // bit as a new model instead of a single property bit.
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
        // Other properties are not shown in this row; returning false leaves the flags alone, so
        // no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a callback that arrives during
        // this pass sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from one model even if setViewModel runs meanwhile.
        com.braledor.fl.moodbeatsmp.viewmodel.RuleHeaderViewModel viewModel = mViewModel;
        // These defaults stay when the model is null, so the views receive null text, false,
        // selection 0 and null listeners.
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

        // 0xff covers all eight bits, so reading is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: 0x83 is 0x80|0x2|0x1, so the error is read again on a full rebind, a new
            // model or a playlistNameError change; a lone songCap change (0x20) skips it.
            if ((dirtyFlags & 0x83L) != 0) {
                if(viewModel != null) {
                    // read viewModel.playlistNameError
                    viewModelPlaylistNameError = viewModel.getPlaylistNameError();
                }
            }
            // The listeners depend only on 0x1 or 0x80; no single property change fetches them
            // again.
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
            if ((dirtyFlags & 0xc1L) != 0) {
                if(viewModel != null) {
                    // read viewModel.chosenBySelection
                    viewModelChosenBySelection = viewModel.getChosenBySelection();
                }
            }
        }

        // Mask 0x85 is full rebind, new model, or playlistName (0x4).
        if ((dirtyFlags & 0x85L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.playlistNameEditText, viewModelPlaylistName);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.setTextWatcher(this.playlistNameEditText, viewModelOnPlaylistNameChanged);
            this.playlistChosenBy.setOnItemSelectedListener(viewModelOnTruncateMethodSelected);
            this.playlistMatchAll.setOnCheckedChangeListener(viewModelOnMatchAllToggle);
            this.playlistMatchAllContainer.setOnClickListener(viewModelOnMatchAllContainerClick);
            ((android.widget.RelativeLayout) this.playlistMaximum).setOnClickListener(viewModelOnSongCapContainerClick);
            // The song-cap input must be an EditText in this layout for the same reason.
            com.braledor.fl.moodbeatsmp.viewmodel.ViewBindingAdapters.setTextWatcher((android.widget.EditText) this.playlistMaximumInputText, viewModelOnSongCapChanged);
            this.playlistSongCapCheck.setOnCheckedChangeListener(viewModelOnTruncateToggle);
        }
        // One flag drives the checkbox and enables or disables every cap control, so an uncapped
        // playlist greys out the spinner, prefix, number field and suffix together.
        if ((dirtyFlags & 0x91L) != 0) {
            this.playlistChosenBy.setEnabled(viewModelSongCountCapped);
            this.playlistChosenByPrefix.setEnabled(viewModelSongCountCapped);
            ((android.widget.EditText) this.playlistMaximumInputText).setEnabled(viewModelSongCountCapped);
            this.playlistMaximumPrefix.setEnabled(viewModelSongCountCapped);
            this.playlistMaximumSuffix.setEnabled(viewModelSongCountCapped);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playlistSongCapCheck, viewModelSongCountCapped);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The index comes from the model unchanged and is 0 when there is no model.
            this.playlistChosenBy.setSelection(viewModelChosenBySelection);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playlistMatchAll, viewModelMatchAllRules);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // value the user just typed is not reset.
            android.databinding.adapters.TextViewBindingAdapter.setText((android.widget.EditText) this.playlistMaximumInputText, viewModelSongCap);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // A null error from the model clears the message under the name field.
            this.playlistNameInput.setError(viewModelPlaylistNameError);
        }
    }
}
