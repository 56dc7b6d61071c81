/*
 * Edits the rules of an auto playlist, or builds a new one, in a list where row 0 is the header
 * and each later row edits one rule. The rules live in mRules, which is shared by the adapter, the
 * add and remove actions and save. The header model holds the playlist's own settings and builds
 * the final playlist from a copy of the rules. save checks the name error and whether each mood
 * rule's mood is unlocked, then makes or edits the playlist in the store and finishes. The back
 * key and the up button both go through the save, discard or cancel dialog.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.BaseActivity;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.databinding.ItemRuleBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemRuleMoodBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemRulesHeaderBinding;
import com.braledor.fl.moodbeatsmp.databinding.ItemRulesHeaderMoodBinding;
import com.braledor.fl.moodbeatsmp.helpers.MoodCatalog;
import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;
import com.braledor.fl.moodbeatsmp.models.playlistrules.AutoPlaylistRule;
import com.braledor.fl.moodbeatsmp.models.playlistrules.RuleOperator;
import com.braledor.fl.moodbeatsmp.utils.AppInitializer;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleHeaderMoodViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleHeaderViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleMoodViewModel;
import com.braledor.fl.moodbeatsmp.viewmodel.RuleViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes or edits an auto playlist: the header, then one row per rule. A mood playlist (all of its
 * rules mood rules) uses the mood header and mood rows. Leaving with the back key asks whether to
 * save, discard or keep editing.
 */
public class AutoPlaylistEditActivity extends BaseActivity {

    private static final String EXTRA_PLAYLIST = "AutoPlaylistEditActivity.PLAYLIST";
    private static final String EXTRA_MOOD = "AutoPlaylistEditActivity.MOOD";

    UserPlaylistStore playlistStore;
    PrefStore prefStore;

    /**
     * Rule i is shown in row i + 1. The field is final, so the adapter and the remove callback
     * always work on the same list.
     */
    private final List<AutoPlaylistRule> mRules = new ArrayList<>();
    private RuleHeaderViewModel mHeader;
    /**
     * Read from the intent once in onCreate. It decides the header type and what kind of rule
     * newRule creates.
     */
    private boolean mMood;
    private RecyclerView.Adapter mAdapter;

    // The playlist to edit, or null for a new one
    public static Intent createIntent(Context context, AutoPlaylist playlist) {
        Intent intent = new Intent(context, AutoPlaylistEditActivity.class);
        intent.putExtra(EXTRA_PLAYLIST, playlist);
        // A null playlist always gives false here, so a new mood playlist has to be started
        // through createMoodIntent.
        intent.putExtra(EXTRA_MOOD, playlist != null && isMoodPlaylist(playlist));
        return intent;
    }

    public static Intent createMoodIntent(Context context) {
        return new Intent(context, AutoPlaylistEditActivity.class).putExtra(EXTRA_MOOD, true);
    }

    private static boolean isMoodPlaylist(AutoPlaylist playlist) {
        // A playlist counts as a mood playlist only when it has at least one rule and every rule
        // is a mood rule; an empty rule list gives false.
        for (AutoPlaylistRule rule : playlist.getRules()) {
            if (!isMoodRule(rule)) return false;
        }
        return !playlist.getRules().isEmpty();
    }

    private static boolean isMoodRule(AutoPlaylistRule rule) {
        // A rule counts as a mood rule when its property and operator together map to
        // RuleOperator.IS.
        return RuleOperator.fromValues(rule.getProperty(), rule.getOperator()) == RuleOperator.IS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MBApplication.getComponent(this).injectAutoPlaylistEditActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_playlist_edit);

        AutoPlaylist playlist = (AutoPlaylist) getIntent().getSerializableExtra(EXTRA_PLAYLIST);
        mMood = getIntent().getBooleanExtra(EXTRA_MOOD, false);
        // A new playlist starts with one default rule, so the list is never empty when the screen
        // first opens.
        if (playlist != null) {
            mRules.addAll(playlist.getRules());
        } else {
            mRules.add(newRule());
        }
        mHeader = mMood ? new RuleHeaderMoodViewModel(this) : new RuleHeaderViewModel(this);
        // The header receives the playlist even when it is null; save later asks the header
        // whether the result is new.
        mHeader.setPlaylist(playlist);

        RecyclerView list = (RecyclerView) findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RulesAdapter();
        list.setAdapter(mAdapter);
    }

    @Override
    protected String getScreenName() {
        return AutoPlaylistEditActivity.class.getSimpleName();
    }

    private AutoPlaylistRule newRule() {
        // A mood rule starts with the catalog's first mood; any other rule starts as a
        // song-contains rule with an empty value.
        return mMood ? new AutoPlaylistRule(18, 19, null, MoodCatalog.getInstance().getMood(0))
                : new AutoPlaylistRule(AutoPlaylistRule.SONG, AutoPlaylistRule.CONTAINS, "", null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_auto_playlist_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_auto_playlist_add_rule:
                mRules.add(newRule());
                // The new rule's row is at position mRules.size(). For example, with three rules
                // after the add, the new rule is index 2 and sits in row 3.
                mAdapter.notifyItemInserted(mRules.size());
                return true;
            case R.id.menu_auto_playlist_save:
                save();
                return true;
            case android.R.id.home:
                // The up button goes through the same confirmation dialog as the back key.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the screen is left only through save or discard.
        new AlertDialog.Builder(this)
                .setMessage(R.string.auto_playlist_save_changes)
                .setPositiveButton(R.string.auto_playlist_save, AutoPlaylistEditPositiveListener.create(this))
                .setNegativeButton(R.string.auto_playlist_discard, AutoPlaylistEditNegativeListener.create(this))
                .setNeutralButton(android.R.string.cancel, AutoPlaylistEditNeutralListener.create(this))
                .show();
    }

    void onPositiveClick(DialogInterface dialog, int which) {
        save();
    }

    void onNegativeClick(DialogInterface dialog, int which) {
        finish();
    }

    void onNeutralClick(DialogInterface dialog, int which) {
        // Cancel only closes the dialog, and editing continues.
        dialog.dismiss();
    }

    // Saves and leaves, unless the name is wrong or a mood is locked
    private void save() {
        // The error is read twice: a non-null value both blocks the save and is the message shown.
        if (mHeader.getPlaylistNameError() != null) {
            showMessage(mHeader.getPlaylistNameError());
            return;
        }
        for (AutoPlaylistRule rule : mRules) {
            // Only mood rules are checked, each by its mood's catalog index and the purchase
            // state. A single locked mood blocks the whole save.
            if (isMoodRule(rule) && !AppInitializer.isMoodUnlocked(MoodCatalog.getInstance().indexOf(rule.getMood()),
                    prefStore.isPurchased())) {
                showMessage(getString(R.string.purchase_locked_package));
                return;
            }
        }
        // The header builds from a copy, so later changes to mRules do not reach the built
        // playlist.
        AutoPlaylist playlist = mHeader.build(new ArrayList<>(mRules));
        if (mHeader.isNew()) {
            playlistStore.makeAutoPlaylist(playlist);
        } else {
            playlistStore.editAutoPlaylist(playlist);
        }
        // finish is reached only after the store call; the two early returns above keep the editor
        // open.
        finish();
    }

    /**
     * Fills a spinner from a string-array resource, using the platform's simple item and drop-down
     * layouts.
     */
    private void setEntries(Spinner spinner, int array) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, array,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    // Row 0 is the header; rule i is row i + 1
    private class RulesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View types are 0 for the header, 1 for an ordinary rule and 2 for a mood rule. For
         * example, with the rules [song, mood], positions 0, 1 and 2 give types 0, 1 and 2.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) return 0;
            return isMoodRule(mRules.get(position - 1)) ? 2 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The cast relies on mHeader being a RuleHeaderMoodViewModel, which onCreate sets
            // exactly when mMood is true.
            if (viewType == 0 && mMood) {
                ItemRulesHeaderMoodBinding binding = ItemRulesHeaderMoodBinding.inflate(inflater, parent, false);
                setEntries(binding.playlistChosenBy, R.array.rule_truncate_methods);
                binding.setViewModel((RuleHeaderMoodViewModel) mHeader);
                // Header holders carry no view model, so onBindViewHolder only runs their pending
                // bindings.
                return new BindingHolder(binding.getRoot(), null);
            } else if (viewType == 0) {
                ItemRulesHeaderBinding binding = ItemRulesHeaderBinding.inflate(inflater, parent, false);
                setEntries(binding.playlistChosenBy, R.array.rule_truncate_methods);
                binding.setViewModel(mHeader);
                return new BindingHolder(binding.getRoot(), null);
            } else if (viewType == 2) {
                ItemRuleMoodBinding binding = ItemRuleMoodBinding.inflate(inflater, parent, false);
                setEntries(binding.typeSelector, R.array.mood_names);
                RuleMoodViewModel viewModel = new RuleMoodViewModel(AutoPlaylistEditActivity.this);
                // The mood binding's view model is attached in onBindViewHolder, after the
                // spinner's selection is set.
                return new BindingHolder(binding.getRoot(), viewModel);
            }
            ItemRuleBinding binding = ItemRuleBinding.inflate(inflater, parent, false);
            setEntries(binding.typeSelector, R.array.rule_types);
            RuleViewModel viewModel = new RuleViewModel(AutoPlaylistEditActivity.this);
            // The callback deletes the rule at the given index and redraws every row, since the
            // index of each later row shifts down by one.
            viewModel.setRemoveListener(index -> {
                // The (int) cast selects remove(int index) rather than remove(Object).
                mRules.remove((int) index);
                notifyDataSetChanged();
            });
            binding.setViewModel(viewModel);
            return new BindingHolder(binding.getRoot(), viewModel);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object viewModel = ((BindingHolder) holder).viewModel;
            // position - 1 turns the row into a rule index; the header row has no model and skips
            // both branches.
            if (viewModel instanceof RuleViewModel) {
                ((RuleViewModel) viewModel).setRule(mRules, position - 1);
            } else if (viewModel instanceof RuleMoodViewModel) {
                RuleMoodViewModel mood = (RuleMoodViewModel) viewModel;
                mood.setRule(mRules, position - 1);
                ItemRuleMoodBinding binding = android.databinding.DataBindingUtil.getBinding(holder.itemView);
                // The spinner is set to the model's mood before the model is attached to the
                // binding.
                binding.typeSelector.setSelection(mood.getSelectedMood());
                binding.setViewModel(mood);
            }
            android.databinding.ViewDataBinding binding = android.databinding.DataBindingUtil.getBinding(holder.itemView);
            // Pending bindings run now, so a reused holder shows its new rule at once.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // One extra row is counted for the header.
            return mRules.size() + 1;
        }
    }

    /**
     * Holds the row's view model, or null for the header, so that onBindViewHolder can choose how
     * to bind the row.
     */
    private static class BindingHolder extends RecyclerView.ViewHolder {

        final Object viewModel;

        BindingHolder(android.view.View itemView, Object viewModel) {
            super(itemView);
            this.viewModel = viewModel;
        }
    }
}
