package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.data.store.PlaylistStore2;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

/**
 * Fills the store and controller fields of a PlaylistViewModel from the two providers given at
 * construction.
 */
public final class PlaylistViewModel_MembersInjector implements a.a_2<PlaylistViewModel> {
  private final javax.a.a_2<PlaylistStore2> playlistStoreProvider;

  private final javax.a.a_2<PlayerController> playerControllerProvider;

  public PlaylistViewModel_MembersInjector(
      javax.a.a_2<PlaylistStore2> playlistStoreProvider,
      javax.a.a_2<PlayerController> playerControllerProvider) {
      assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
      assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static a.a_2<PlaylistViewModel> create(
      javax.a.a_2<PlaylistStore2> playlistStoreProvider,
      javax.a.a_2<PlayerController> playerControllerProvider) {
    return new PlaylistViewModel_MembersInjector(playlistStoreProvider, playerControllerProvider);
  }

  @Override
  public void a(PlaylistViewModel instance) {
    // A null instance is rejected with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to a() asks both providers again, so each instance gets whatever b() returns at
    // that moment.
    instance.mPlaylistStore = playlistStoreProvider.b();
    instance.mPlayerController = playerControllerProvider.b();
  }

}
