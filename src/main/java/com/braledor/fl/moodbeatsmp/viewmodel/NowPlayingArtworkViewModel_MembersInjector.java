/*
 * Injects a PrefStore and a PlayerController into a NowPlayingArtworkViewModel. Both providers are
 * held from construction. Every injectMembers call fetches one value from each and writes
 * mPrefStore first, then mPlayerController.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NowPlayingArtworkViewModel_MembersInjector implements MembersInjector<NowPlayingArtworkViewModel> {
  private final Provider<PrefStore> prefStoreProvider;

  private final Provider<PlayerController> playerControllerProvider;

  public NowPlayingArtworkViewModel_MembersInjector(
      Provider<PrefStore> prefStoreProvider, Provider<PlayerController> playerControllerProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException on get().
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static MembersInjector<NowPlayingArtworkViewModel> create(
      Provider<PrefStore> prefStoreProvider, Provider<PlayerController> playerControllerProvider) {
    return new NowPlayingArtworkViewModel_MembersInjector(prefStoreProvider, playerControllerProvider);
  }

  @Override
  public void injectMembers(NowPlayingArtworkViewModel instance) {
    // Rejecting null first means no provider is called for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPrefStore = prefStoreProvider.get();
    instance.mPlayerController = playerControllerProvider.get();
  }
}
