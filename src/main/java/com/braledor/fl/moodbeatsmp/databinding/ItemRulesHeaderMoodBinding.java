/*
 * Declares the view references and view-model slot shared by bindings of the
 * item_rules_header_mood layout. setViewModel is left to a subclass such as
 * ItemRulesHeaderMoodBindingImpl, which finds the views and performs the binding. The inflate
 * methods go through DataBindingUtil, which supplies the concrete binding for the layout, so
 * callers only deal with this type.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleHeaderMoodViewModel;

public abstract class ItemRulesHeaderMoodBinding extends ViewDataBinding {

    public final Spinner playlistChosenBy;
    public final TextView playlistChosenByPrefix;
    public final Switch playlistMatchAll;
    public final LinearLayout playlistMatchAllContainer;
    /**
     * Typed as View; ItemRulesHeaderMoodBindingImpl casts playlistMaximum to RelativeLayout and
     * playlistMaximumInputText to EditText when binding.
     */
    public final View playlistMaximum;
    public final View playlistMaximumInputText;
    public final TextView playlistMaximumPrefix;
    public final TextView playlistMaximumSuffix;
    public final TextInputLayout playlistNameInput;
    public final AppCompatEditText playlistNameInputText;
    public final CheckBox playlistSongCapCheck;
    public final RelativeLayout ruleHeaderInstance;
    /**
     * Assigned by the subclass in setViewModel; holds the last view model set, or null.
     */
    protected RuleHeaderMoodViewModel mViewModel;

    /**
     * Stores each view as given, without checks. A subclass may pass null for a view its layout
     * lacks, as ItemRulesHeaderMoodBindingImpl does for playlistNameInputText, so that field can
     * be null. localFieldCount is forwarded to ViewDataBinding as the number of observed local
     * fields.
     */
    protected ItemRulesHeaderMoodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Spinner playlistChosenBy
        , TextView playlistChosenByPrefix
        , Switch playlistMatchAll
        , LinearLayout playlistMatchAllContainer
        , View playlistMaximum
        , View playlistMaximumInputText
        , TextView playlistMaximumPrefix
        , TextView playlistMaximumSuffix
        , TextInputLayout playlistNameInput
        , AppCompatEditText playlistNameInputText
        , CheckBox playlistSongCapCheck
        , RelativeLayout ruleHeaderInstance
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
    public abstract void setViewModel(RuleHeaderMoodViewModel viewModel);

    public static ItemRulesHeaderMoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overload without a component uses DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRulesHeaderMoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast requires the binding that DataBindingUtil returns for this layout to extend
        // this class.
        return (ItemRulesHeaderMoodBinding)DataBindingUtil.inflate(inflater, R.layout.item_rules_header_mood, root, attachToRoot, bindingComponent);
    }
}
