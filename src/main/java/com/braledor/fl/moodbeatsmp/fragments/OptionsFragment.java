/*
 * Fragment whose only work is to receive a MusicStore from the application component in onCreate.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import android.os.Bundle;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;

/**
 * Fragment with the music store injected by the component.
 */
public class OptionsFragment extends RxBaseFragment {

    /**
     * Package-private so OptionsFragmentMembersInjector in this package can write it; it is null
     * before onCreate.
     */
    MusicStore musicStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MBApplication.getComponent(this).injectOptionsFragment(this);
    }
}
