/*
 * Dagger member injector for PlayerCallback: it holds a provider of PlayCountStore and assigns the
 * package-private field of each instance it is given.
 */
package com.braledor.fl.moodbeatsmp.player;

import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerCallbackFactory implements MembersInjector<PlayerCallback> {
  private final Provider<PlayCountStore> playCountStoreProvider;

  public PlayerCallbackFactory(Provider<PlayCountStore> playCountStoreProvider) {
    assert playCountStoreProvider != null;
    this.playCountStoreProvider = playCountStoreProvider;
  }

  public static MembersInjector<PlayerCallback> create(Provider<PlayCountStore> playCountStoreProvider) {
    return new PlayerCallbackFactory(playCountStoreProvider);
  }

  @Override
  public void injectMembers(PlayerCallback instance) {
    // A null instance fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so its scoping decides whether instances share one
    // store.
    instance.playCountStore = playCountStoreProvider.get();
  }
}
