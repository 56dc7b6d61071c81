/*
 * Edits the mood of one rule in a list of auto-playlist rules through a spinner. setRule binds a
 * list slot, wraps its rule in an editor, overwrites the property and operator with fixed values,
 * picks a starting mood and writes the rebuilt rule back. Each spinner selection sets the mood by
 * catalog position and writes it back again.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.view.View;
import android.widget.AdapterView;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.helpers.MoodCatalog;
import com.braledor.fl.moodbeatsmp.models.playlistrules.AutoPlaylistRule;
import com.braledor.fl.moodbeatsmp.models.playlistrules.RuleOperator;

import java.util.List;

public class RuleMoodViewModel extends BaseObservable {
    private Context mContext;
    private List<AutoPlaylistRule> mRules;
    private int mIndex;
    private AutoPlaylistRule.AutoPlaylistRuleEditor mFactory;

    private RuleOperator mEnumeratedRule;

    public RuleMoodViewModel(Context context) {
        mContext = context;


        mEnumeratedRule = RuleOperator.IS;
    }

    private void apply() {
        // Builds a new rule from the editor and stores it at the bound index of the caller's own
        // list, so that list's owner sees every edit.
        mRules.set(mIndex, mFactory.build());
    }

    public String getValuePrompt() {
        return mContext.getString(R.string.selected_mood_title);
    }

    public AdapterView.OnItemSelectedListener getValueSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                mFactory.setMood(MoodCatalog.getInstance().getMood(i));
                apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    public void setRule(List<AutoPlaylistRule> rules, int index) {
        // Rebinding the same slot returns early, so the editor is not rebuilt and the chosen mood
        // is not reset.
        if (rules == mRules && index == mIndex) return;

        mRules = rules;
        mIndex = index;

        mFactory = new AutoPlaylistRule.AutoPlaylistRuleEditor(mRules.get(index));
        // This is read before the property and operator are overwritten below. If the rule was IS,
        // its mood is kept; otherwise the first catalog mood is used.
        mEnumeratedRule = RuleOperator.fromValues(mFactory.getProperty(), mFactory.getOperator());

        mFactory.setProperty(18);
        mFactory.setOperator(19);

        mFactory.setMood(mEnumeratedRule == RuleOperator.IS ? mRules.get(index).getMood() : MoodCatalog.getInstance().getMood(0));

        apply();
    }

    // The spinner position of the rule's mood; the binding sets no selection, so the host does
    public int getSelectedMood() {
        return MoodCatalog.getInstance().indexOf(mRules.get(mIndex).getMood());
    }
}
