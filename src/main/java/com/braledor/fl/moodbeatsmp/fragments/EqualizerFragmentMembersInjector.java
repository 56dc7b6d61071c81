/*
 * Fills EqualizerFragment's prefStore and playerController from their providers on each
 * injectMembers call. A null fragment is rejected with a NullPointerException before either
 * provider is asked.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EqualizerFragmentMembersInjector implements MembersInjector<EqualizerFragment> {
  private final Provider<PrefStore> prefStoreProvider;
  private final Provider<PlayerController> playerControllerProvider;

  public EqualizerFragmentMembersInjector(Provider<PrefStore> prefStoreProvider, Provider<PlayerController> playerControllerProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails only at
    // injectMembers.
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static MembersInjector<EqualizerFragment> create(Provider<PrefStore> prefStoreProvider, Provider<PlayerController> playerControllerProvider) {
    return new EqualizerFragmentMembersInjector(prefStoreProvider, playerControllerProvider);
  }

  @Override
  public void injectMembers(EqualizerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns on this call.
    instance.prefStore = prefStoreProvider.get();
    instance.playerController = playerControllerProvider.get();
  }
}
