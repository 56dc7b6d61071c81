/*
 * Sets EditorFragment.prefStore from its provider on each injectMembers call, rejecting a null
 * fragment before the provider is asked.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorFragmentMembersInjector implements MembersInjector<EditorFragment> {
  private final Provider<PrefStore> prefStoreProvider;

  public EditorFragmentMembersInjector(Provider<PrefStore> prefStoreProvider) {
    // Checked only when Java assertions are enabled.
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  public static MembersInjector<EditorFragment> create(Provider<PrefStore> prefStoreProvider) {
    return new EditorFragmentMembersInjector(prefStoreProvider);
  }

  @Override
  public void injectMembers(EditorFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefStore = prefStoreProvider.get();
  }
}
