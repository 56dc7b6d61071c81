/*
 * Dagger members injector for ArtistViewModel. It holds one provider per dependency, and
 * injectMembers writes a value from each into the view model's package-private fields. The
 * ArtistService value goes into the field named mLfmStore. The constructor only stores the
 * providers, so nothing is obtained until injectMembers runs, and every call asks each provider
 * again.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.api.remote.service.ArtistService;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistViewModel_MembersInjector implements MembersInjector<ArtistViewModel> {
  private final Provider<MusicStore> musicStoreProvider;
  private final Provider<PrefStore> prefStoreProvider;
  private final Provider<ArtistService> artistServiceProvider;
  private final Provider<PlayerController> playerControllerProvider;

  public ArtistViewModel_MembersInjector(Provider<MusicStore> musicStoreProvider, Provider<PrefStore> prefStoreProvider, Provider<ArtistService> artistServiceProvider, Provider<PlayerController> playerControllerProvider) {
    // These asserts are only checked when assertions are enabled; otherwise a null provider
    // surfaces as a NullPointerException on the first injection.
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
    assert artistServiceProvider != null;
    this.artistServiceProvider = artistServiceProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static MembersInjector<ArtistViewModel> create(Provider<MusicStore> musicStoreProvider, Provider<PrefStore> prefStoreProvider, Provider<ArtistService> artistServiceProvider, Provider<PlayerController> playerControllerProvider) {
    return new ArtistViewModel_MembersInjector(musicStoreProvider, prefStoreProvider, artistServiceProvider, playerControllerProvider);
  }

  @Override
  public void injectMembers(ArtistViewModel instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMusicStore = musicStoreProvider.get();
    instance.mPrefStore = prefStoreProvider.get();
    instance.mLfmStore = artistServiceProvider.get();
    instance.mPlayerController = playerControllerProvider.get();
  }
}
