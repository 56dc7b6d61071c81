/*
 * Fills the store field of a ChooseInterfacesFragment from a PrefStore provider. This is the
 * injection the fragment requests in its onCreate.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChooseInterfacesFragmentInjector implements MembersInjector<ChooseInterfacesFragment> {
    private final Provider<PrefStore> storeProvider;

    public ChooseInterfacesFragmentInjector(Provider<PrefStore> storeProvider) {
        // Java asserts run only when assertions are enabled. With them off, a null provider is
        // kept and only fails when get() is called.
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public static MembersInjector<ChooseInterfacesFragment> create(Provider<PrefStore> storeProvider) {
        return new ChooseInterfacesFragmentInjector(storeProvider);
    }

    @Override
    public void injectMembers(ChooseInterfacesFragment instance) {
        // A null fragment is rejected with a NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.store = storeProvider.get();
        }
    }
}
