/*
 * Fills the two injectable fields of a GenreViewModel from Dagger providers. The constructor or
 * create captures a MusicStore provider and a PlayerController provider. Each injectMembers call
 * then asks both providers for a value and writes it straight into the instance.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GenreViewModel_MembersInjector implements MembersInjector<GenreViewModel> {
  private final Provider<MusicStore> musicStoreProvider;

  private final Provider<PlayerController> playerControllerProvider;

  public GenreViewModel_MembersInjector(
      Provider<MusicStore> musicStoreProvider, Provider<PlayerController> playerControllerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails with NullPointerException at get() during injection.
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static MembersInjector<GenreViewModel> create(
      Provider<MusicStore> musicStoreProvider, Provider<PlayerController> playerControllerProvider) {
    return new GenreViewModel_MembersInjector(musicStoreProvider, playerControllerProvider);
  }

  @Override
  public void injectMembers(GenreViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The music store is fetched and assigned before the player controller, so if the first get()
    // throws, the second field stays unset.
    instance.mMusicStore = musicStoreProvider.get();
    instance.mPlayerController = playerControllerProvider.get();
  }
}
