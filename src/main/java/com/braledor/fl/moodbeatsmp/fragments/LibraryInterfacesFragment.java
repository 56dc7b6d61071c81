/*
 * Shows the preferences from prefs_library after injecting prefStore in onCreate. The host's
 * toolbar title is set in onResume, so it is set again each time this screen comes back to the
 * front.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.os.Bundle;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.widget.Toolbar;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

/**
 * The library interface options (start page, list or grid view), opened from the settings.
 */
public class LibraryInterfacesFragment extends PreferenceFragmentCompat {

    PrefStore prefStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MBApplication.getComponent(this).inject(this);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // rootKey is not used, so the whole resource is always added.
        addPreferencesFromResource(R.xml.prefs_library);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host activity may have no toolbar, hence the null check.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(R.string.fragment_library_interfaces);
        }
    }
}
