/*
 * Fills PlayStatsStore's package-visible musicStore field from a Provider, asking the provider
 * afresh on every injectMembers call; create is a factory form of the constructor.
 */
package com.braledor.fl.moodbeatsmp.data.store;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayStatsStoreMembersInjector implements MembersInjector<PlayStatsStore> {
  private final Provider<MusicStore> musicStoreProvider;

  public PlayStatsStoreMembersInjector(Provider<MusicStore> musicStoreProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails later, at
    // injection.
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
  }

  public static MembersInjector<PlayStatsStore> create(Provider<MusicStore> musicStoreProvider) {
    return new PlayStatsStoreMembersInjector(musicStoreProvider);
  }

  @Override
  public void injectMembers(PlayStatsStore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.musicStore = musicStoreProvider.get();
  }
}
