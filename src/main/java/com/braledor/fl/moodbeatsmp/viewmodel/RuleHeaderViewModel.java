/*
 * Holds the editable header fields of an auto playlist for data binding. setPlaylist copies a
 * playlist's values into the fields, or keeps the defaults for a new one, and then computes the
 * name error. The binding reads the getters, while text watchers, the spinner listener and the
 * toggle listeners write user input back into the fields. build combines those fields with the
 * rule list into a new AutoPlaylist, reusing the original id when one exists. The store is
 * injected in the constructor, and every name check reads it.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.braledor.fl.moodbeatsmp.BR;
import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.helpers.PlaylistNameChecker;
import com.braledor.fl.moodbeatsmp.models.AutoPlaylist;
import com.braledor.fl.moodbeatsmp.models.playlistrules.AutoPlaylistRule;

import java.util.List;

/**
 * The header of the auto playlist editor: the name (with an error while it is empty or taken),
 * match all rules or any, and the song cap with the way the kept songs are chosen. The bindings
 * set values after attaching the listeners, so the handlers set (never toggle) and ignore echoes.
 */
public class RuleHeaderViewModel extends BaseObservable {

    /**
     * Set by the component in the constructor; nameError reads it on every check.
     */
    UserPlaylistStore mPlaylistStore;

    private final Context mContext;
    /**
     * Null for a new playlist; isNew and build read it, and it is passed to the name check.
     */
    private AutoPlaylist mOriginal;
    /**
     * Starts empty rather than null, so the trim in build and the comparison in the name watcher
     * work before any input.
     */
    private String mName = "";
    private String mNameError;
    private boolean mMatchAll = true;
    private boolean mCapped;
    /**
     * The cap used for a new playlist; setPlaylist overwrites it when editing.
     */
    private int mSongCap = 25;
    /**
     * Spinner position of the truncate method, stored as the index the spinner reports.
     */
    private int mChosenBy;

    public RuleHeaderViewModel(Context context) {
        mContext = context;
        MBApplication.getComponent(context).injectRuleHeaderViewModel(this);
    }

    // The playlist being edited, or null for a new one
    public void setPlaylist(AutoPlaylist playlist) {
        mOriginal = playlist;
        if (playlist != null) {
            mName = playlist.getName();
            mMatchAll = playlist.isMatchAllRules();
            mCapped = playlist.isSongCapped();
            mSongCap = playlist.getMaximumEntries();
            mChosenBy = playlist.getTruncateMethod();
        }
        // Runs for new and edited playlists alike, so the error is ready before the first bind.
        mNameError = nameError(mName);
        // Refreshes every property, since any field may have changed.
        notifyChange();
    }

    public AutoPlaylist build(List<AutoPlaylistRule> rules) {
        // The name is trimmed only here, and mName keeps the typed spaces, so " Gym " is saved as
        // "Gym". A new playlist passes a null id.
        return new AutoPlaylist(mOriginal == null ? null : mOriginal.getId(), mName.trim(), rules,
                mMatchAll, mCapped, mSongCap, mChosenBy);
    }

    public boolean isNew() {
        return mOriginal == null;
    }

    private String nameError(String name) {
        // toBlocking().first() blocks the calling thread until the store emits its first list of
        // playlists; the watcher runs this on every name change.
        return PlaylistNameChecker.getNameError(mContext, mPlaylistStore.getPlaylists().toBlocking().first(), name, mOriginal);
    }

    public String getPlaylistName() {
        return mName;
    }

    public String getPlaylistNameError() {
        return mNameError;
    }

    public boolean isMatchAllRules() {
        return mMatchAll;
    }

    public boolean isSongCountCapped() {
        return mCapped;
    }

    public String getSongCap() {
        // The cap is shown as text; for example, 25 becomes "25".
        return String.valueOf(mSongCap);
    }

    public int getChosenBySelection() {
        return mChosenBy;
    }

    public TextWatcher onPlaylistNameChanged() {
        return new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Returns early when the binding writes the current name back into the field, so
                // no extra check or notify runs.
                if (s.toString().equals(mName)) return;
                mName = s.toString();
                mNameError = nameError(mName);
                // Only the error property is refreshed; the field already shows the text.
                notifyPropertyChanged(BR.playlistNameError);
            }
        };
    }

    public TextWatcher onSongCapChanged() {
        return new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty, non-numeric or overflowing text such as "", "12a" or "99999999999"
                    // throws, which sets the cap to 0. No property is notified either way.
                    mSongCap = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    mSongCap = 0;
                }
            }
        };
    }

    public AdapterView.OnItemSelectedListener onTruncateMethodSelected() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is stored as the truncate method as it is.
                mChosenBy = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    public CompoundButton.OnCheckedChangeListener onMatchAllToggle() {
        return RuleHeaderMatchAllToggleListener.create(this);
    }

    public CompoundButton.OnCheckedChangeListener onTruncateToggle() {
        return RuleHeaderTruncateToggleListener.create(this);
    }

    public View.OnClickListener onMatchAllContainerClick() {
        return RuleHeaderMatchAllClickListener.create(this);
    }

    public View.OnClickListener onSongCapContainerClick() {
        return RuleHeaderSongCapClickListener.create(this);
    }

    void onMatchAllContainerClick(View view) {
        // Sets the opposite of the stored value, and the switch then follows through the notify;
        // the null button is never read.
        onMatchAllToggle(null, !mMatchAll);
    }

    void onMatchAllToggle(CompoundButton button, boolean checked) {
        // A repeat of the current value returns early, so when the notify below sets the switch,
        // the callback it triggers ends here.
        if (checked == mMatchAll) return;
        mMatchAll = checked;
        notifyPropertyChanged(BR.matchAllRules);
    }

    void onSongCapContainerClick(View view) {
        // Sets the opposite of the stored value, and the switch then follows through the notify;
        // the null button is never read.
        onTruncateToggle(null, !mCapped);
    }

    void onTruncateToggle(CompoundButton button, boolean checked) {
        // A repeat of the current value returns early, so the callback from the switch set by the
        // notify ends here.
        if (checked == mCapped) return;
        mCapped = checked;
        notifyPropertyChanged(BR.songCountCapped);
    }

    /**
     * Leaves only afterTextChanged to write; both watchers above ignore the earlier callbacks.
     */
    private abstract static class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
