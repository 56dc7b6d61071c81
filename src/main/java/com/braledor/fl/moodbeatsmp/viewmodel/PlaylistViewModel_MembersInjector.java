/*
 * Dagger members injector that fills a PlaylistViewModel's playlist store and player controller
 * fields from two providers. The create factory builds the injector once, and injectMembers is
 * then called for each instance. Each injectMembers call rejects null with a NullPointerException
 * and writes both fields.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

public final class PlaylistViewModel_MembersInjector implements dagger.MembersInjector<PlaylistViewModel> {
  private final javax.inject.Provider<UserPlaylistStore> playlistStoreProvider;

  private final javax.inject.Provider<PlayerController> playerControllerProvider;

  public PlaylistViewModel_MembersInjector(
      javax.inject.Provider<UserPlaylistStore> playlistStoreProvider,
      javax.inject.Provider<PlayerController> playerControllerProvider) {
      // Java assertions run only when the JVM enables them, so without that a null provider passes
      // here and fails later at get().
      assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
      assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static dagger.MembersInjector<PlaylistViewModel> create(
      javax.inject.Provider<UserPlaylistStore> playlistStoreProvider,
      javax.inject.Provider<PlayerController> playerControllerProvider) {
    return new PlaylistViewModel_MembersInjector(playlistStoreProvider, playerControllerProvider);
  }

  @Override
  public void injectMembers(PlaylistViewModel instance) {
    // Null is rejected before either provider is queried, so a bad call triggers no get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers() asks both providers again, so each instance gets whatever get() returns at
    // that moment.
    instance.mPlaylistStore = playlistStoreProvider.get();
    instance.mPlayerController = playerControllerProvider.get();
  }

}
