package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseFragmentMembersInjector implements MembersInjector<BrowseFragment> {
  private final Provider<PrefStore> prefStoreProvider;

  public BrowseFragmentMembersInjector(Provider<PrefStore> prefStoreProvider) {
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  public static MembersInjector<BrowseFragment> create(Provider<PrefStore> prefStoreProvider) {
    return new BrowseFragmentMembersInjector(prefStoreProvider);
  }

  @Override
  public void injectMembers(BrowseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefStore = prefStoreProvider.get();
  }
}
