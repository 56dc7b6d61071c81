/*
 * Binds one rule of an auto playlist's shared rule list to its editor row. setRule takes the list
 * and the row index, wraps the rule in an AutoPlaylistRuleEditor and starts loading the value
 * choices. Each listener then changes the editor and calls apply, which builds a fresh rule and
 * stores it back at the index. Dates and operators from CONTAINS upward on other types use the
 * text field; the rest use a spinner that the music or playlist store fills asynchronously. Values
 * are kept as strings: ids for songs, artists, albums and playlists, names for genres, and seconds
 * since the epoch for dates.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.BaseObservable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;
import com.braledor.fl.moodbeatsmp.models.Genre;
import com.braledor.fl.moodbeatsmp.models.Playlist;
import com.braledor.fl.moodbeatsmp.models.Song;
import com.braledor.fl.moodbeatsmp.models.playlistrules.AutoPlaylistRule;
import com.braledor.fl.moodbeatsmp.utils.CrashReporter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * One rule row of the auto playlist editor: the type (song, artist, album, playlist, date added, genre),
 * the filter the type allows, and the value: chosen from a spinner of the library's songs,
 * artists, albums, genres or the user's playlists, or typed (contains), or picked as a date. Every change
 * is written back into the rule list at the row's index.
 */
public class RuleViewModel extends BaseObservable {

    /**
     * Injected in the constructor; setupValueAdapter reads both stores.
     */
    MusicStore mMusicStore;
    UserPlaylistStore mPlaylistStore;

    private static final String TAG = "RuleViewModel";

    private final Context mContext;
    /**
     * Shared with the editor screen and the other rows; apply writes into it at mIndex.
     */
    private List<AutoPlaylistRule> mRules;
    private int mIndex;
    /**
     * The last built rule; setRule compares it with the list entry to decide whether to rebind.
     */
    private AutoPlaylistRule mRule;
    private AutoPlaylistRule.AutoPlaylistRuleEditor mEditor;
    /**
     * Null until setRemoveListener runs; onRemoveClick reports mIndex through it.
     */
    private Action1<Integer> mRemoveListener;
    /**
     * Runs in parallel with the spinner's entries: adapter position i shows the name whose stored
     * value is mValueIds.get(i).
     */
    private List<String> mValueIds = new ArrayList<>();
    /**
     * Replaced rather than refilled whenever the choices change, so the binding must be told
     * through BR.valueAdapter.
     */
    private ArrayAdapter<String> mValueAdapter;

    public RuleViewModel(Context context) {
        mContext = context;
        MBApplication.getComponent(context).injectRuleViewModel(this);
    }

    public void setRule(List<AutoPlaylistRule> rules, int index) {
        // Rebinding the same list, index and rule object returns early, so a rebind does not reset
        // the editor or reload the choices. A rule stored by apply is also mRule, so it still
        // matches.
        if (rules == mRules && index == mIndex && rules.get(index) == mRule) return;
        mRules = rules;
        mIndex = index;
        mRule = rules.get(index);
        // A new editor each time, so no editor state carries over from the previous rule.
        mEditor = new AutoPlaylistRule.AutoPlaylistRuleEditor(mRule);
        setupValueAdapter();
        notifyChange();
    }

    // Told the row's index when its remove icon is clicked
    public void setRemoveListener(Action1<Integer> listener) {
        mRemoveListener = listener;
    }

    private void apply() {
        // Builds a new rule object instead of changing the old one; mRule is updated too, so the
        // identity check in setRule keeps matching.
        mRule = mEditor.build();
        mRules.set(mIndex, mRule);
    }

    private boolean isTextValue() {
        int property = mEditor.getProperty();
        // Example: an ARTIST rule with an operator from CONTAINS upward uses free text, while a
        // PLAYLIST or DATE_ADDED rule never does, whatever its operator.
        return property != AutoPlaylistRule.PLAYLIST && property != AutoPlaylistRule.DATE_ADDED
                && mEditor.getOperator() >= AutoPlaylistRule.CONTAINS;
    }

    private boolean isSpinnerValue() {
        // Anything that is neither a date nor text uses the spinner, so exactly one of the two
        // value widgets is visible for any type and filter.
        return mEditor.getProperty() != AutoPlaylistRule.DATE_ADDED && !isTextValue();
    }

    public int getSelectedType() {
        return mEditor.getProperty();
    }

    public int getSelectedFilter() {
        return mEditor.getOperator();
    }

    public int getSelectedValue() {
        // indexOf gives -1 when the value is missing or the choices have not loaded, and max turns
        // that into 0. For example, the value "17" with ids ["3","17"] selects 1.
        return Math.max(0, mValueIds.indexOf(mEditor.getValue()));
    }

    public String getFieldPrompt() {
        return mContext.getString(R.string.rule_filter_prompt);
    }

    public String getValuePrompt() {
        // The rule_types array is indexed by the property number, so the property constants must
        // follow the array's order.
        return mContext.getResources().getStringArray(R.array.rule_types)[mEditor.getProperty()];
    }

    public SpinnerAdapter getFilterAdapter() {
        int filters;
        switch (mEditor.getProperty()) {
            case AutoPlaylistRule.PLAYLIST:
            case AutoPlaylistRule.GENRE:
                // Playlists and genres share one filter list, and every other type except dates
                // uses the text filters.
                filters = R.array.rule_filters_playlist;
                break;
            case AutoPlaylistRule.DATE_ADDED:
                filters = R.array.rule_filters_date;
                break;
            default:
                filters = R.array.rule_filters_text;
        }
        // A new adapter on every call; the filter list's positions are the operator numbers the
        // editor stores.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mContext, filters,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    public SpinnerAdapter getValueAdapter() {
        return mValueAdapter;
    }

    public int getValueSpinnerVisibility() {
        return isSpinnerValue() ? View.VISIBLE : View.GONE;
    }

    public int getValueTextVisibility() {
        return isSpinnerValue() ? View.GONE : View.VISIBLE;
    }

    public String getValueText() {
        if (mEditor.getProperty() == AutoPlaylistRule.DATE_ADDED) {
            // The value holds seconds, so it is multiplied by 1000 for Date; for example, "86400"
            // becomes Date(86400000L), formatted in the default locale.
            return DateFormat.getDateInstance().format(new Date(Long.parseLong(mEditor.getValue()) * 1000));
        }
        return mEditor.getValue();
    }

    public AdapterView.OnItemSelectedListener getTypeSelectedListener() {
        return new SelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignores a report of the type already set, as when the binding sets the spinner's
                // selection.
                if (position == mEditor.getProperty()) return;
                mEditor.setProperty(position);
                // The operator goes back to the first filter, because each type has its own filter
                // list.
                mEditor.setOperator(0);
                // A date rule starts at the current time in seconds; other types have no value
                // until their choices load.
                mEditor.setValue(position == AutoPlaylistRule.DATE_ADDED
                        ? String.valueOf(System.currentTimeMillis() / 1000) : null);
                apply();
                // The choices reload after apply, so setValueChoices sees the new property.
                setupValueAdapter();
                // Every property can change with the type, so all of them are refreshed.
                notifyChange();
            }
        };
    }

    public AdapterView.OnItemSelectedListener getFilterSelectedListener() {
        return new SelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == mEditor.getOperator()) return;
                // Compares text mode before and after: a switch between text and spinner replaces
                // the value, and a switch within the same mode keeps it.
                boolean wasText = isTextValue();
                mEditor.setOperator(position);
                if (wasText != isTextValue()) {
                    // Entering text mode starts from an empty string; leaving it takes the first
                    // loaded choice, or null if none have arrived.
                    mEditor.setValue(isTextValue() ? "" : mValueIds.isEmpty() ? null : mValueIds.get(0));
                }
                apply();
                notifyPropertyChanged(BR.valueSpinnerVisibility);
                notifyPropertyChanged(BR.valueTextVisibility);
                notifyPropertyChanged(BR.valueText);
                notifyPropertyChanged(BR.selectedValue);
            }
        };
    }

    public AdapterView.OnItemSelectedListener getValueSelectedListener() {
        return new SelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignored when the spinner is hidden or the position is past the loaded ids, for
                // example position 0 while mValueIds is still empty.
                if (!isSpinnerValue() || position >= mValueIds.size()) return;
                mEditor.setValue(mValueIds.get(position));
                apply();
            }
        };
    }

    public View.OnClickListener onRemoveClick() {
        return RuleRemoveClickListener.create(this);
    }

    public View.OnClickListener onValueTextClick() {
        return RuleValueClickListener.create(this);
    }

    // The spinner's choices for the type: songs, artists, albums and genres of the library, or playlists;
    // none until they arrive
    private void setupValueAdapter() {
        // Cleared first, so the spinner shows nothing and ignores selections until the load below
        // finishes.
        mValueIds = new ArrayList<>();
        mValueAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, new ArrayList<String>());
        switch (mEditor.getProperty()) {
            case AutoPlaylistRule.SONG:
                // first() takes one list and ends, and observeOn delivers it on the main thread.
                mMusicStore.getSongs().first().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RuleSongsConsumer.create(this), RuleSongErrorConsumer.getInstance());
                break;
            case AutoPlaylistRule.ARTIST:
                // Artists and albums are derived from the song list rather than loaded on their
                // own.
                mMusicStore.getSongs().first().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RuleArtistListConsumer.create(this), RuleArtistErrorConsumer.getInstance());
                break;
            case AutoPlaylistRule.ALBUM:
                mMusicStore.getSongs().first().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RuleAlbumListConsumer.create(this), RuleAlbumListErrorConsumer.getInstance());
                break;
            case AutoPlaylistRule.PLAYLIST:
                mPlaylistStore.getPlaylists().first().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RulePlaylistListConsumer.create(this), RulePlaylistErrorConsumer.getInstance());
                break;
            case AutoPlaylistRule.GENRE:
                mMusicStore.getGenres().first().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RuleGenreListConsumer.create(this), RuleGenreErrorConsumer.getInstance());
                // DATE_ADDED has no case, so for a date both lists stay empty.
                break;
        }
    }

    private void setValueChoices(List<String> ids, List<String> names) {
        mValueIds = ids;
        mValueAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, names);
        mValueAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // If the stored value is not among the loaded choices, the first choice is taken and
        // saved, so a rule that just changed type gets a real value. An empty list leaves the
        // value as it was.
        if (isSpinnerValue() && !ids.contains(mEditor.getValue()) && !ids.isEmpty()) {
            mEditor.setValue(ids.get(0));
            apply();
        }
        // The adapter object was replaced, so the binding is told about it before the selected
        // index.
        notifyPropertyChanged(BR.valueAdapter);
        notifyPropertyChanged(BR.selectedValue);
    }

    void setSongChoices(List songs) {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Object o : songs) {
            // Song ids are stored as strings so that one value field serves every type.
            ids.add(String.valueOf(((Song) o).getId()));
            names.add(((Song) o).getTitle());
        }
        setValueChoices(ids, names);
    }

    static void logSongsError(Throwable throwable) {
        CrashReporter.logError(Log.ERROR, TAG, "Failed to load songs", throwable);
    }

    void setArtistChoices(List songs) {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Object o : songs) {
            String id = String.valueOf(((Song) o).getArtistId());
            // Keeps the first name seen for each artist id; for example, songs by artists 5, 5 and
            // 9 give the ids ["5","9"].
            if (!ids.contains(id)) {
                ids.add(id);
                names.add(((Song) o).getArtistName());
            }
        }
        setValueChoices(ids, names);
    }

    static void logArtistsError(Throwable throwable) {
        CrashReporter.logError(Log.ERROR, TAG, "Failed to load artists", throwable);
    }

    void setAlbumChoices(List songs) {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Object o : songs) {
            String id = String.valueOf(((Song) o).getAlbumId());
            // Same as for artists: one entry per album id, named after the first song seen.
            if (!ids.contains(id)) {
                ids.add(id);
                names.add(((Song) o).getAlbumName());
            }
        }
        setValueChoices(ids, names);
    }

    static void logAlbumsError(Throwable throwable) {
        CrashReporter.logError(Log.ERROR, TAG, "Failed to load albums", throwable);
    }

    // A genre is chosen by its name
    void setGenreChoices(List genres) {
        List<String> names = new ArrayList<>();
        for (Object o : genres) {
            names.add(((Genre) o).getName());
        }
        setValueChoices(names, names);
    }

    static void logGenresError(Throwable throwable) {
        CrashReporter.logError(Log.ERROR, TAG, "Failed to load genres", throwable);
    }

    // The user's playlists; auto playlists are left out
    void setPlaylistChoices(List playlists) {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Object o : playlists) {
            if (!(o instanceof AutoPlaylist)) {
                // Playlist ids are already strings, unlike song, artist and album ids.
                ids.add(((Playlist) o).getId());
                names.add(((Playlist) o).getName());
            }
        }
        setValueChoices(ids, names);
    }

    static void logPlaylistsError(Throwable throwable) {
        CrashReporter.logError(Log.ERROR, TAG, "Failed to load playlists", throwable);
    }

    void onValueTextClick(View view) {
        if (mEditor.getProperty() == AutoPlaylistRule.DATE_ADDED) {
            showDateValueDialog();
        } else {
            showValueDialog();
        }
    }

    private void showValueDialog() {
        // The dialog edits a copy in the field; the rule changes only when OK is pressed.
        AppCompatEditText field = new AppCompatEditText(mContext);
        field.setText(mEditor.getValue());
        field.setSingleLine();
        // The DONE key is wired below to press the dialog's OK button.
        field.setImeOptions(EditorInfo.IME_ACTION_DONE);
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(getValuePrompt())
                .setView(field)
                .setPositiveButton(android.R.string.ok, RuleValueDialogClickListener.create(this, field))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Set after create because the listener needs the dialog whose OK button it presses.
        field.setOnEditorActionListener(RuleValueEditorActionListener.create(dialog));
        dialog.show();
    }

    void onValueEntered(AppCompatEditText field, DialogInterface dialog, int which) {
        // Stored as typed, without trimming; the dialog and the button id are not read.
        mEditor.setValue(field.getText().toString());
        apply();
        notifyPropertyChanged(BR.valueText);
    }

    static boolean onValueEditorAction(AlertDialog dialog, TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // DONE takes the same path as tapping OK, so the value is saved and the dialog closes.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            return true;
        }
        // Other actions go on to the default handling.
        return false;
    }

    private void showDateValueDialog() {
        Calendar calendar = Calendar.getInstance();
        // Seconds back to milliseconds for the calendar, so the picker opens on the stored date in
        // the local time zone.
        calendar.setTimeInMillis(Long.parseLong(mEditor.getValue()) * 1000);
        new DatePickerDialog(mContext, RuleDateSetListener.create(this), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    void onDateValueSet(DatePicker view, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the time of day, so the stored value is local midnight of the picked date;
        // the month is zero-based, as the picker gives it.
        calendar.clear();
        calendar.set(year, month, day);
        // Milliseconds to seconds; for example, 1,700,000,000,000 ms is stored as "1700000000".
        mEditor.setValue(String.valueOf(calendar.getTimeInMillis() / 1000));
        apply();
        notifyPropertyChanged(BR.valueText);
    }

    void onRemoveClick(View view) {
        // The listener gets the row's index, not the rule.
        mRemoveListener.call(mIndex);
    }

    /**
     * Lets the three spinner listeners above write only onItemSelected.
     */
    private abstract static class SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
