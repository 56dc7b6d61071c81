package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LyricsFragment.prefStore from its provider on each injectMembers call, rejecting a null
 * fragment before the provider is asked.
 */
public final class LyricsFragmentMembersInjector implements MembersInjector<LyricsFragment> {
  private final Provider<PrefStore> prefStoreProvider;

  public LyricsFragmentMembersInjector(Provider<PrefStore> prefStoreProvider) {
    // Checked only when Java assertions are enabled.
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  public static MembersInjector<LyricsFragment> create(Provider<PrefStore> prefStoreProvider) {
    return new LyricsFragmentMembersInjector(prefStoreProvider);
  }

  @Override
  public void injectMembers(LyricsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefStore = prefStoreProvider.get();
  }
}
