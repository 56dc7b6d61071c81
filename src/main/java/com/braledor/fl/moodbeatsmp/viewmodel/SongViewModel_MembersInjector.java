/*
 * Fills four injectable fields of an existing SongViewModel from Dagger providers. The create
 * method builds the injector from the providers for the music, preference and image stores and for
 * the player controller. Each injectMembers call then calls get() on every provider and stores the
 * result in the matching field of the given instance. Construction only saves the providers; none
 * of them is queried until injectMembers runs.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

public final class SongViewModel_MembersInjector implements dagger.MembersInjector<SongViewModel> {
  /**
   * There is one provider for each injected field, and each one is queried exactly once per
   * injectMembers call.
   */
  private final javax.inject.Provider<MusicStore> musicStoreProvider;

  private final javax.inject.Provider<PrefStore> prefStoreProvider;

  private final javax.inject.Provider<ImageStore> imageStoreProvider;

  private final javax.inject.Provider<PlayerController> playerControllerProvider;

  public SongViewModel_MembersInjector(
      javax.inject.Provider<MusicStore> musicStoreProvider,
      javax.inject.Provider<PrefStore> prefStoreProvider,
      javax.inject.Provider<ImageStore> imageStoreProvider,
      javax.inject.Provider<PlayerController> playerControllerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // here and only fails later, with a NullPointerException at its get() call in injectMembers.
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
    assert imageStoreProvider != null;
    this.imageStoreProvider = imageStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static dagger.MembersInjector<SongViewModel> create(
      javax.inject.Provider<MusicStore> musicStoreProvider,
      javax.inject.Provider<PrefStore> prefStoreProvider,
      javax.inject.Provider<ImageStore> imageStoreProvider,
      javax.inject.Provider<PlayerController> playerControllerProvider) {
    return new SongViewModel_MembersInjector(
        musicStoreProvider, prefStoreProvider, imageStoreProvider, playerControllerProvider);
  }

  @java.lang.Override
  public void injectMembers(SongViewModel instance) {
    // A null target fails before any provider is queried, so no get() call runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, with one get() call per provider; if a call throws, the fields
    // before it stay set and the later ones stay unset.
    instance.mMusicStore = musicStoreProvider.get();
    instance.mPrefStore = prefStoreProvider.get();
    instance.mImageStore = imageStoreProvider.get();
    instance.mPlayerController = playerControllerProvider.get();
  }
}
