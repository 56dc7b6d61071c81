/*
 * Shows the preference screen from R.xml.prefs and handles the rows that open other screens or run
 * actions themselves. Clicks go through onPreferenceTreeClick, which matches a row by its fragment
 * name or title. It then navigates with navigateTo, launches an equalizer, or backs up or restores
 * the song database. Unmatched rows go to the default handling. The injected PrefStore and
 * PlayerController are used by clicks, row binding and the change listener, which is active only
 * between onResume and onPause. A custom adapter adjusts the equalizer and base-color rows as they
 * are bound.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceGroupAdapter;
import android.support.v7.preference.PreferenceScreen;
import android.support.v7.preference.PreferenceViewHolder;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.mbwidget.decoration.EmptyStateDecoration;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.utils.EqualizerUtils;
import com.braledor.fl.moodbeatsmp.utils.SongDatabaseHelper;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Settings Fragment for letting user set application wide preferences.
 */
public class SettingsFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnLongClickListener {

    /**
     * Injected in onCreate and read by click handling, row binding and the change listener.
     */
    PrefStore store;

    /**
     * Used only to reapply preferences to playback when the headset song-change setting changes.
     */
    PlayerController player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs here, before onCreateView and onResume, so the fields are set before any
        // click, bind or change callback uses them.
        MBApplication.getComponent(this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Passing null and a height of zero removes the default dividers between preference rows.
        setDivider(null);
        setDividerHeight(0);
        return view;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.prefs);
    }

    @Override
    public RecyclerView onCreateRecyclerView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        RecyclerView result = super.onCreateRecyclerView(inflater, parent, savedInstanceState);
        // Set the background color
        result.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
        // Add some padding across the contents of preference fragment
        int padding = (int) getResources().getDimension(R.dimen.global_padding);
        // Padding goes only on the left and right, so the list's top and bottom edges stay flush.
        result.setPadding(padding, 0, padding, 0);
        // Add the item decoration
        result.addItemDecoration(new EmptyStateDecoration(getContext(), android.R.id.title));
        return result;
    }

    /**
     * Preference click handler.
     *
     * @param preference The Preference object that was clicked
     * @return True if the click was handled.
     */
    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // Stays true for handled rows. Only the backup and restore branches return false, on
        // failure, and unmatched rows take their value from the default handler.
        boolean result = true;
        if("com.braledor.fl.moodbeatsmp.fragments.EqualizerFragment".equals(preference.getFragment())) {
            Intent equalizerIntent = EqualizerUtils.createEqualizerIntent(getActivity());
            // An external equalizer is launched unless the user prefers the built-in one. The
            // built-in one then requires the appearance package. If neither is available, a toast
            // says the equalizer is unsupported.
            if(equalizerIntent != null && !store.preferBuiltInEqualizer()) {
                startActivity(equalizerIntent);
            } else if(EqualizerUtils.isEqualizerAvailable()) {
                if(!store.hasAppearancePackage()) {
                    EqualizerUtils.showMessage(getActivity(), getString(R.string.purchase_appearance_package));
                } else {
                    showEqualizer();
                }
            } else {
                Toast.makeText(getActivity(), R.string.equalizerUnsupported, Toast.LENGTH_LONG).show();
            }
        }  else if("com.braledor.fl.moodbeatsmp.fragments.DirectoryListFragment"
                .equals(preference.getFragment())) {
            String key = preference.getKey();
            // One directory list screen serves two preferences. The flag is true only when the
            // clicked key is the excluded-directories key.
            showDirectoryList(getString(R.string.pref_key_excluded_dirs).equals(key));
        } else if("com.braledor.fl.moodbeatsmp.fragments.NowPlayingInterfacesFragment"
                .equals(preference.getFragment())) {
            showNowPlayingInterfaces();
        }  else if("com.braledor.fl.moodbeatsmp.fragments.LibraryInterfacesFragment"
                .equals(preference.getFragment())) {
            showLibraryInterfaces();
        } else if(getString(R.string.action_backup_db).equals(preference.getTitle())) {
            try {
                SongDatabaseHelper.backupDatabase(getContext());
            } catch (IOException | GeneralSecurityException e) {
                showToast(R.string.error_backup_db);
                // Returning false here skips the success toast, so only the error toast shows.
                return false;
            }
            showToast(R.string.message_db_backuped);
        } else {
            if(getString(R.string.action_restore_db).equals(preference.getTitle())) {
                // With a backup present, the outcome is recorded through setBackupRestored and the
                // method returns before the default handler. With no backup, an error toast shows
                // and the row falls through to the default handling below.
                if(SongDatabaseHelper.hasBackup()){
                    try {
                        SongDatabaseHelper.restoreDatabase(getContext());
                        store.setBackupRestored(true);
                    } catch (IOException | GeneralSecurityException e) {
                        store.setBackupRestored(false);
                        showToast(R.string.error_restore_db);
                        return false;
                    }
                    showToast(R.string.message_backup_restored);
                    return result;
                }
                showToast(R.string.error_db_not_present);
            }
            // Reached by every row not matched above, including the restore row when no backup
            // exists.
            result = super.onPreferenceTreeClick(preference);
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(store != null) {
            // Paired with the unregister in onPause, so preference changes are handled only while
            // this screen is resumed.
            store.registerOnChangeListener(this);
        }
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(R.string.header_settings);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(store != null) {
            store.unregisterOnChangeListener(this);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (getString(R.string.pref_key_color_base).equals(key)
                || getString(R.string.pref_key_color_accent).equals(key)
                || getString(R.string.pref_key_color_primary).equals(key)) {
            // Any of the three color keys recreates the hosting activity, so its views are
            // rebuilt.
            getActivity().recreate();
        } else if(getString(R.string.pref_key_headset_song_change).equals(key)) {
            // Only the headset song-change key pushes settings into the player. All other keys are
            // ignored here.
            player.applyPreferences(store);
        }
    }

    @Override
    protected RecyclerView.Adapter onCreateAdapter(PreferenceScreen preferenceScreen) {
        // Subclassing the default adapter keeps the normal binding and then adjusts two kinds of
        // rows afterward.
        return new PreferenceGroupAdapter(preferenceScreen) {
            @Override
            public void onBindViewHolder(final PreferenceViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                String fragment = getItem(position).getFragment();
                String key = getItem(position).getKey();
                if ("com.braledor.fl.moodbeatsmp.fragments.EqualizerFragment".equals(fragment)) {
                    ViewGroup layout = (ViewGroup) holder.itemView;
                    TextView title = layout.findViewById(android.R.id.title);
                    TextView summary = layout.findViewById(android.R.id.summary);
                    boolean intentAvailable = EqualizerUtils.createEqualizerIntent(getContext()) != null;

                    // When both an external intent and the built-in equalizer exist, a long press
                    // opens the built-in one through onLongClick, and a normal click still follows
                    // onPreferenceTreeClick. When neither exists, the row is shown disabled with
                    // an unsupported note. When only one exists, the row keeps its default look.
                    if (intentAvailable && EqualizerUtils.isEqualizerAvailable()) {
                        layout.setOnLongClickListener(SettingsFragment.this);
                        summary.setText(R.string.equalizer_more_options_detail);
                        summary.setVisibility(View.VISIBLE);
                    } else if(!intentAvailable && !EqualizerUtils.isEqualizerAvailable()){
                        summary.setText(R.string.equalizerUnsupported);
                        summary.setVisibility(View.VISIBLE);
                        layout.setEnabled(false);
                        title.setEnabled(false);
                        summary.setEnabled(false);
                    }
                }

                // Without the pro package, the base-color row's click listener is replaced by one
                // that shows a purchase message instead of opening the preference.
                if(getString(R.string.pref_key_color_base).equals(key) && store.hasProPackage() == false) {
                    final ViewGroup container = (ViewGroup) holder.itemView;
                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showProPurchase(v);
                        }
                    });
                }
            }

            void showProPurchase(final View proView) {
                EqualizerUtils.showMessage(getActivity(), getString(R.string.purchase_pro_package));
            }
        };
    }

    @Override
    public boolean onLongClick(View v) {
        // Equalizer availability is checked first, and then ownership of the appearance package
        // decides between opening the equalizer and asking for a purchase.
        if(EqualizerUtils.isEqualizerAvailable() && store.hasAppearancePackage() == true) {
            showEqualizer();
        } else if (EqualizerUtils.isEqualizerAvailable() && store.hasAppearancePackage() == false) {
            EqualizerUtils.showMessage(getActivity(), getString(R.string.purchase_appearance_package));
        } else {
            showToast(R.string.equalizerUnsupported);
        }

        // Returning true consumes the long press in every branch, so no regular click fires on
        // release.
        return true;
    }

    /**
     * Navigate to {@link DirectoryListFragment}.
     *
     * @param excludedDirs true if the clicked preference is the excluded directories preference
     */
    private void showDirectoryList(boolean excludedDirs) {
        navigateTo(DirectoryListFragment.newInstance(excludedDirs));
    }

    private void showToast(int stringId) {
        Toast.makeText(getActivity(), stringId, Toast.LENGTH_LONG)
                .show();
    }

    private void showEqualizer() {
        navigateTo(new EqualizerFragment());
    }

    private void showNowPlayingInterfaces() {
        navigateTo(new ChooseInterfacesFragment());
    }

    private void showLibraryInterfaces() {
        navigateTo(new LibraryInterfacesFragment());
    }

    /**
     * Replaces the content of prefFrame and adds the change to the back stack, so Back returns to
     * settings. The four animations are enter, exit, and the pop enter and exit used when going
     * back.
     */
    private void navigateTo(Fragment fragment) {
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.prefFrame, fragment)
                .addToBackStack(null)
                .commit();
    }
}
