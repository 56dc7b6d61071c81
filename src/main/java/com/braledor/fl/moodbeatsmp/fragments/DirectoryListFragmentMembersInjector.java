/*
 * Fills a DirectoryListFragment's two injected fields from providers. The constructor or create
 * stores the providers, and injectMembers asks each one for an instance on every call and assigns
 * it straight to the package-visible fields. A null fragment is rejected with a
 * NullPointerException before any provider is asked.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectoryListFragmentMembersInjector implements MembersInjector<DirectoryListFragment> {
  private final Provider<MusicStore> musicStoreProvider;
  private final Provider<PrefStore> prefStoreProvider;

  public DirectoryListFragmentMembersInjector(Provider<MusicStore> musicStoreProvider, Provider<PrefStore> prefStoreProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at injectMembers.
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  public static MembersInjector<DirectoryListFragment> create(Provider<MusicStore> musicStoreProvider, Provider<PrefStore> prefStoreProvider) {
    return new DirectoryListFragmentMembersInjector(musicStoreProvider, prefStoreProvider);
  }

  @Override
  public void injectMembers(DirectoryListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may return a new or a shared instance, depending on how the provider was built.
    instance.musicStore = musicStoreProvider.get();
    instance.prefStore = prefStoreProvider.get();
  }
}
