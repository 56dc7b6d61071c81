package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabFragmentMembersInjector implements MembersInjector<TabFragment> {
  private final Provider<PrefStore> prefStoreProvider;
  private final Provider<PlayerController> playerControllerProvider;

  public TabFragmentMembersInjector(Provider<PrefStore> prefStoreProvider, Provider<PlayerController> playerControllerProvider) {
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static MembersInjector<TabFragment> create(Provider<PrefStore> prefStoreProvider, Provider<PlayerController> playerControllerProvider) {
    return new TabFragmentMembersInjector(prefStoreProvider, playerControllerProvider);
  }

  @Override
  public void injectMembers(TabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefStore = prefStoreProvider.get();
    instance.playerController = playerControllerProvider.get();
  }
}
