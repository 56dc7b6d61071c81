package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LibraryInterfacesFragment.prefStore from its provider on each injectMembers call, throwing
 * before the provider is asked when the fragment is null.
 */
public final class LibraryInterfacesFragmentMembersInjector implements MembersInjector<LibraryInterfacesFragment> {
  private final Provider<PrefStore> prefStoreProvider;

  public LibraryInterfacesFragmentMembersInjector(Provider<PrefStore> prefStoreProvider) {
    // Checked only when Java assertions are enabled.
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  public static MembersInjector<LibraryInterfacesFragment> create(Provider<PrefStore> prefStoreProvider) {
    return new LibraryInterfacesFragmentMembersInjector(prefStoreProvider);
  }

  @Override
  public void injectMembers(LibraryInterfacesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefStore = prefStoreProvider.get();
  }
}
