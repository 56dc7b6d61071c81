/*
 * Sets a GenreActivity's injected fields. The base activity's settings, theme, player and image
 * store are set through BaseActivityMembersInjector, then the genre screen's music store and
 * preference store come directly from their providers. The constructor stores the five providers
 * after assert checks, and create is a static factory that builds the same injector.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import com.braledor.fl.moodbeatsmp.activities.BaseActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenreActivityMembersInjector implements MembersInjector<GenreActivity> {
  private final Provider<PrefStore> prefStoreProvider;
  private final Provider<ConfigStore> configStoreProvider;
  private final Provider<PlayerController> playerProvider;
  private final Provider<ImageStore> imageStoreProvider;
  private final Provider<MusicStore> musicStoreProvider;

  public GenreActivityMembersInjector(Provider<PrefStore> prefStoreProvider, Provider<ConfigStore> configStoreProvider, Provider<PlayerController> playerProvider, Provider<ImageStore> imageStoreProvider, Provider<MusicStore> musicStoreProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later in injectMembers.
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
    assert configStoreProvider != null;
    this.configStoreProvider = configStoreProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert imageStoreProvider != null;
    this.imageStoreProvider = imageStoreProvider;
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
  }

  public static MembersInjector<GenreActivity> create(Provider<PrefStore> prefStoreProvider, Provider<ConfigStore> configStoreProvider, Provider<PlayerController> playerProvider, Provider<ImageStore> imageStoreProvider, Provider<MusicStore> musicStoreProvider) {
    return new GenreActivityMembersInjector(prefStoreProvider, configStoreProvider, playerProvider, imageStoreProvider, musicStoreProvider);
  }

  @Override
  public void injectMembers(GenreActivity instance) {
    // A null target is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectSettings(instance, prefStoreProvider);
    BaseActivityMembersInjector.injectThemeManager(instance, configStoreProvider);
    BaseActivityMembersInjector.injectPlayer(instance, playerProvider);
    BaseActivityMembersInjector.injectImageStore(instance, imageStoreProvider);
    // Each provider is asked at injection time, so every call gets whatever that provider returns
    // at that moment.
    instance.musicStore = musicStoreProvider.get();
    // The preference provider is asked a second time; whether both fields hold the same object
    // depends on its scope.
    instance.prefStore = prefStoreProvider.get();
  }
}
