/*
 * Injects prefStore in onCreate right after super.onCreate, so the field is set before any view is
 * built.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.os.Bundle;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

/**
 * Fragment with the settings store injected by the component.
 */
public class LyricsFragment extends RxBaseFragment {

    PrefStore prefStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MBApplication.getComponent(this).injectLyricsFragment(this);
    }
}
