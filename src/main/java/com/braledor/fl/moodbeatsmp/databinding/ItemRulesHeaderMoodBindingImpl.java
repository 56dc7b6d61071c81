/*
 * Binds a RuleHeaderMoodViewModel to the playlist header form, together with the listeners the
 * view model supplies for each control. The form holds the name field and its error, the match-all
 * switch, the song-cap checkbox, its count field and the chosen-by spinner. Each observable
 * property has its own bit in mDirtyFlags (see the flag mapping at the end), set by
 * onChangeViewModel; replacing the view model sets 0x1 and invalidateAll sets 0x80.
 * executeBindings snapshots and clears the bits, then reads and applies only the groups whose mask
 * matches, each mask being the property's own bit plus 0x1 and 0x80. Listeners are fetched again
 * only when the view model is replaced or everything is invalidated.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleHeaderMoodViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.ArtworkBindingAdapters;

public class ItemRulesHeaderMoodBindingImpl extends ItemRulesHeaderMoodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is found by id alone; all 12 are located through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final AppCompatEditText playlistNameEditText;

    public ItemRulesHeaderMoodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Indices: 0 root, 1 name input layout, 2 name edit text, 3 match-all container, 4 match-all
     * switch, 5 maximum container, 6 its prefix, 7 its input, 8 its suffix, 9 song-cap checkbox,
     * 10 chosen-by prefix, 11 chosen-by spinner.
     */
    private ItemRulesHeaderMoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Spinner) bindings[11]
            , (TextView) bindings[10]
            , (Switch) bindings[4]
            , (LinearLayout) bindings[3]
            , (View) bindings[5]
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextInputLayout) bindings[1]
            , (AppCompatEditText) null
            , (CheckBox) bindings[9]
            , (RelativeLayout) bindings[0]
        );
        this.playlistNameEditText = (AppCompatEditText) bindings[2];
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so this one bit refreshes every
                // view and every listener.
                mDirtyFlags = 0x80L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RuleHeaderMoodViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RuleHeaderMoodViewModel ViewModel) {
        // Local field 0 now observes this view model. Setting 0x1 matches every group mask, so all
        // values and listeners are re-read on the next pass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RuleHeaderMoodViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handled fieldId sets exactly one bit; BR.songCountCapped maps to 0x10. An unknown
     * fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModel(RuleHeaderMoodViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // whole view model changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // viewModel.chosenBySelection changed
            case BR.chosenBySelection: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // viewModel.matchAllRules changed
            case BR.matchAllRules: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // viewModel.playlistName changed
            case BR.playlistName: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // viewModel.playlistNameError changed
            case BR.playlistNameError: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // viewModel.songCap changed
            case BR.songCap: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // viewModel.isSongCountCapped changed
            case BR.songCountCapped: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
        int viewModelGetChosenBySelection = 0;
        TextWatcher viewModelOnSongCapChanged = null;
        boolean viewModelIsSongCountCapped = false;
        CompoundButton.OnCheckedChangeListener viewModelOnTruncateToggle = null;
        java.lang.String viewModelGetPlaylistName = null;
        TextWatcher viewModelOnPlaylistNameChanged = null;
        boolean viewModelIsMatchAllRules = false;
        View.OnClickListener viewModelOnSongCapContainerClick = null;
        java.lang.String viewModelGetSongCap = null;
        RuleHeaderMoodViewModel viewModel = mViewModel;
        CompoundButton.OnCheckedChangeListener viewModelOnMatchAllToggle = null;
        java.lang.String viewModelGetPlaylistNameError = null;
        View.OnClickListener viewModelOnMatchAllContainerClick = null;
        AdapterView.OnItemSelectedListener viewModelOnTruncateMethodSelected = null;

        // 0xff is the union of all eight bits, so any pending change enters this block.
        if ((dirtyFlags & 0xffL) != 0) {


                // Example: a BR.playlistNameError event leaves flags at 0x2. Only 0x2 & 0x83 is
                // nonzero, so only the error is read, and at the end only setError runs.
                if ((dirtyFlags & 0x83L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.playlistNameError
                            viewModelGetPlaylistNameError = viewModel.getPlaylistNameError();
                        }
                }
                // Reached only for 0x1 or 0x80, so a property event alone never swaps the
                // listeners.
                if ((dirtyFlags & 0x81L) != 0) {

                        if (viewModel != null) {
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



                        if (viewModel != null) {
                            // read viewModel.songCap
                            viewModelGetSongCap = viewModel.getSongCap();
                        }
                }
                if ((dirtyFlags & 0x89L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.matchAllRules
                            viewModelIsMatchAllRules = viewModel.isMatchAllRules();
                        }
                }
                if ((dirtyFlags & 0x85L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.playlistName
                            viewModelGetPlaylistName = viewModel.getPlaylistName();
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isSongCountCapped
                            viewModelIsSongCountCapped = viewModel.isSongCountCapped();
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.chosenBySelection
                            viewModelGetChosenBySelection = viewModel.getChosenBySelection();
                        }
                }
        }
        // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged. On a
        // full pass the text is written before the new view model's watcher is attached below.
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.playlistNameEditText, viewModelGetPlaylistName);
        }
        // The view at index 5 must be a RelativeLayout and the one at index 7 an EditText, or the
        // casts here and below fail.
        if ((dirtyFlags & 0x81L) != 0) {
            ArtworkBindingAdapters.bindTextWatcher(this.playlistNameEditText, viewModelOnPlaylistNameChanged);
            this.playlistChosenBy.setOnItemSelectedListener(viewModelOnTruncateMethodSelected);
            this.playlistMatchAll.setOnCheckedChangeListener(viewModelOnMatchAllToggle);
            this.playlistMatchAllContainer.setOnClickListener(viewModelOnMatchAllContainerClick);
            ((RelativeLayout) this.playlistMaximum).setOnClickListener(viewModelOnSongCapContainerClick);
            ArtworkBindingAdapters.bindTextWatcher((EditText) this.playlistMaximumInputText, viewModelOnSongCapChanged);
            this.playlistSongCapCheck.setOnCheckedChangeListener(viewModelOnTruncateToggle);
        }
        // Example: isSongCountCapped turns false, setting bit 0x10. Since 0x10 & 0x91 is nonzero,
        // the spinner, its prefix, the count field and the maximum prefix and suffix are disabled
        // and the checkbox is unchecked. A null view model defaults the boolean to false, with the
        // same result.
        if ((dirtyFlags & 0x91L) != 0) {
            this.playlistChosenBy.setEnabled(viewModelIsSongCountCapped);
            this.playlistChosenByPrefix.setEnabled(viewModelIsSongCountCapped);
            ((EditText) this.playlistMaximumInputText).setEnabled(viewModelIsSongCountCapped);
            this.playlistMaximumPrefix.setEnabled(viewModelIsSongCountCapped);
            this.playlistMaximumSuffix.setEnabled(viewModelIsSongCountCapped);
            // If this changes the checked state, CompoundButton calls the checked-change listener
            // attached to the checkbox; the same holds for playlistMatchAll below.
            CompoundButtonBindingAdapter.setChecked(this.playlistSongCapCheck, viewModelIsSongCountCapped);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A null view model yields selection 0.
            this.playlistChosenBy.setSelection(viewModelGetChosenBySelection);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.playlistMatchAll, viewModelIsMatchAllRules);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText((EditText) this.playlistMaximumInputText, viewModelGetSongCap);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // A null error clears the TextInputLayout's error.
            this.playlistNameInput.setError(viewModelGetPlaylistNameError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.playlistNameError
        flag 2 (0x4L): viewModel.playlistName
        flag 3 (0x8L): viewModel.matchAllRules
        flag 4 (0x10L): viewModel.isSongCountCapped
        flag 5 (0x20L): viewModel.songCap
        flag 6 (0x40L): viewModel.chosenBySelection
        flag 7 (0x80L): null
    flag mapping end*/
}
