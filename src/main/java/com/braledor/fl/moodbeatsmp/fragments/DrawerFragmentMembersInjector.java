package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerFragmentMembersInjector implements MembersInjector<DrawerFragment> {
  private final Provider<MusicStore> musicStoreProvider;
  private final Provider<PrefStore> prefStoreProvider;

  public DrawerFragmentMembersInjector(Provider<MusicStore> musicStoreProvider, Provider<PrefStore> prefStoreProvider) {
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  public static MembersInjector<DrawerFragment> create(Provider<MusicStore> musicStoreProvider, Provider<PrefStore> prefStoreProvider) {
    return new DrawerFragmentMembersInjector(musicStoreProvider, prefStoreProvider);
  }

  @Override
  public void injectMembers(DrawerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.musicStore = musicStoreProvider.get();
    instance.prefStore = prefStoreProvider.get();
  }
}
