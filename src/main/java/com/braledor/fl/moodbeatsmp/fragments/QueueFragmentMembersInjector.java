/*
 * Fills a QueueFragment's player and musicStore fields from two Providers kept since construction;
 * every injectMembers call asks each provider again, player first, then musicStore.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

public final class QueueFragmentMembersInjector implements dagger.MembersInjector<QueueFragment> {
  private final javax.inject.Provider<PlayerController> playerProvider;
  private final javax.inject.Provider<MusicStore> musicStoreProvider;

  public QueueFragmentMembersInjector(javax.inject.Provider<PlayerController> playerProvider, javax.inject.Provider<MusicStore> musicStoreProvider) {
    // This runs only when assertions are enabled, and it checks only the player provider.
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    this.musicStoreProvider = musicStoreProvider;
  }

  public static dagger.MembersInjector<QueueFragment> create(javax.inject.Provider<PlayerController> playerProvider, javax.inject.Provider<MusicStore> musicStoreProvider) {
      return new QueueFragmentMembersInjector(playerProvider, musicStoreProvider);
  }

  @Override
  public void injectMembers(QueueFragment instance) {
    // A null target throws before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection, so whether fragments share instances follows the providers'
    // scopes.
    instance.player = playerProvider.get();
    instance.musicStore = musicStoreProvider.get();
  }
}
