/*
 * Fills the injectable fields of an existing AlbumViewModel from two Dagger providers. The create
 * method builds the injector from the providers. Each injectMembers call then calls get() on both
 * providers and writes the results into mMusicStore and mPlayerController.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

public final class AlbumViewModel_MembersInjector implements dagger.MembersInjector<AlbumViewModel> {
  private final javax.inject.Provider<MusicStore> musicStoreProvider;

  private final javax.inject.Provider<PlayerController> playerControllerProvider;

  public AlbumViewModel_MembersInjector(
      javax.inject.Provider<MusicStore> musicStoreProvider,
      javax.inject.Provider<PlayerController> playerControllerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is
    // accepted here and fails later with a NullPointerException inside injectMembers.
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static dagger.MembersInjector<AlbumViewModel> create(
      javax.inject.Provider<MusicStore> musicStoreProvider,
      javax.inject.Provider<PlayerController> playerControllerProvider) {
    return new AlbumViewModel_MembersInjector(musicStoreProvider, playerControllerProvider);
  }

  @java.lang.Override
  public void injectMembers(AlbumViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the first get() call throws, mPlayerController is left unset.
    instance.mMusicStore = musicStoreProvider.get();
    instance.mPlayerController = playerControllerProvider.get();
  }
}
