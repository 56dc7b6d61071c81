/*
 * Dagger members injector that sets OptionsFragment.musicStore from a provider, asking the
 * provider again on every injection.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptionsFragmentMembersInjector implements MembersInjector<OptionsFragment> {
  private final Provider<MusicStore> musicStoreProvider;

  public OptionsFragmentMembersInjector(Provider<MusicStore> musicStoreProvider) {
    // The assert runs only when assertions are enabled. injectMembers separately rejects a null
    // target.
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
  }

  public static MembersInjector<OptionsFragment> create(Provider<MusicStore> musicStoreProvider) {
    return new OptionsFragmentMembersInjector(musicStoreProvider);
  }

  @Override
  public void injectMembers(OptionsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.musicStore = musicStoreProvider.get();
  }
}
