/*
 * Keeps the views of one rule-header row and the view model that feeds them, so callers can hold
 * either layout's binding through this one type. Subclasses look up their views, pass them up
 * through the constructor into final fields, and supply setViewModel. The static inflate methods
 * load item_rules_header through DataBindingUtil, which builds the binding class for whichever
 * layout variant resolved and returns it cast to this type.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import com.braledor.fl.moodbeatsmp.viewmodel.RuleHeaderViewModel;

public abstract class ItemRulesHeaderBinding extends android.databinding.ViewDataBinding {

    public final android.widget.Spinner playlistChosenBy;
    public final android.widget.TextView playlistChosenByPrefix;
    public final android.widget.Switch playlistMatchAll;
    public final android.widget.LinearLayout playlistMatchAllContainer;
    // Typed as View because the default and sw600dp layouts use different view classes here
    public final android.view.View playlistMaximum;
    public final android.view.View playlistMaximumInputText;
    public final android.widget.TextView playlistMaximumPrefix;
    public final android.widget.TextView playlistMaximumSuffix;
    public final android.support.design.widget.TextInputLayout playlistNameInput;
    // null in the default layout, whose binding keeps the name field privately
    public final android.support.v7.widget.AppCompatEditText playlistNameInputText;
    public final android.widget.CheckBox playlistSongCapCheck;
    public final android.widget.RelativeLayout ruleHeaderInstance;
    /**
     * The model last given to setViewModel, or null before one is set; the subclasses'
     * executeBindings reads it on each rebind.
     */
    protected RuleHeaderViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the base class tracks; both subclasses
     * pass 1, the view model's slot.
     */
    protected ItemRulesHeaderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.Spinner playlistChosenBy
        , android.widget.TextView playlistChosenByPrefix
        , android.widget.Switch playlistMatchAll
        , android.widget.LinearLayout playlistMatchAllContainer
        , android.view.View playlistMaximum
        , android.view.View playlistMaximumInputText
        , android.widget.TextView playlistMaximumPrefix
        , android.widget.TextView playlistMaximumSuffix
        , android.support.design.widget.TextInputLayout playlistNameInput
        , android.support.v7.widget.AppCompatEditText playlistNameInputText
        , android.widget.CheckBox playlistSongCapCheck
        , android.widget.RelativeLayout ruleHeaderInstance
    ) {
        super(bindingComponent, root, localFieldCount);
        this.playlistChosenBy = playlistChosenBy;
        this.playlistChosenByPrefix = playlistChosenByPrefix;
        this.playlistMatchAll = playlistMatchAll;
        this.playlistMatchAllContainer = playlistMatchAllContainer;
        this.playlistMaximum = playlistMaximum;
        this.playlistMaximumInputText = playlistMaximumInputText;
        this.playlistMaximumPrefix = playlistMaximumPrefix;
        this.playlistMaximumSuffix = playlistMaximumSuffix;
        this.playlistNameInput = playlistNameInput;
        this.playlistNameInputText = playlistNameInputText;
        this.playlistSongCapCheck = playlistSongCapCheck;
        this.ruleHeaderInstance = ruleHeaderInstance;
    }
    /**
     * Implementations register the model for property callbacks, mark it dirty and schedule a
     * rebind, so the views change on the pending pass rather than inside this call.
     */
    public abstract void setViewModel(RuleHeaderViewModel viewModel);
    public static ItemRulesHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRulesHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because each layout variant is bound by a subclass of this type; with
        // attachToRoot false the row is not added to root, which is only used for layout params.
        return (ItemRulesHeaderBinding)android.databinding.DataBindingUtil.<ItemRulesHeaderBinding>inflate(inflater, com.braledor.fl.moodbeatsmp.R.layout.item_rules_header, root, attachToRoot, bindingComponent);
    }
}
