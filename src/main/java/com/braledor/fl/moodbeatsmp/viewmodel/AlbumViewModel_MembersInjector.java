package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

/**
 * Sets AlbumViewModel's two dependency fields after construction, so those fields must stay
 * visible within this package.
 */
public final class AlbumViewModel_MembersInjector implements a.a_2<AlbumViewModel> {
  private final javax.a.a_2<MusicStore> musicStoreProvider;

  private final javax.a.a_2<PlayerController> playerControllerProvider;

  public AlbumViewModel_MembersInjector(
      javax.a.a_2<MusicStore> musicStoreProvider,
      javax.a.a_2<PlayerController> playerControllerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at injection.
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static a.a_2<AlbumViewModel> create(
      javax.a.a_2<MusicStore> musicStoreProvider,
      javax.a.a_2<PlayerController> playerControllerProvider) {
    return new AlbumViewModel_MembersInjector(musicStoreProvider, playerControllerProvider);
  }

  @java.lang.Override
  public void a(AlbumViewModel instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the first b() call throws, mPlayerController is left unset.
    instance.mMusicStore = musicStoreProvider.b();
    instance.mPlayerController = playerControllerProvider.b();
  }
}
