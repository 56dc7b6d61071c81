/*
 * A Dagger MembersInjector that assigns both store fields of a NewPlaylistHelper from their
 * Providers. The constructor and create only keep the providers, and nothing is fetched until
 * injectMembers runs.
 */
package com.braledor.fl.moodbeatsmp.helpers;

import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPlaylistHelperFactory implements MembersInjector<NewPlaylistHelper> {
  private final Provider<UserPlaylistStore> playlistStoreProvider;
  private final Provider<ConfigStore> configStoreProvider;

  public NewPlaylistHelperFactory(Provider<UserPlaylistStore> playlistStoreProvider, Provider<ConfigStore> configStoreProvider) {
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
    assert configStoreProvider != null;
    this.configStoreProvider = configStoreProvider;
  }

  public static MembersInjector<NewPlaylistHelper> create(Provider<UserPlaylistStore> playlistStoreProvider, Provider<ConfigStore> configStoreProvider) {
    return new NewPlaylistHelperFactory(playlistStoreProvider, configStoreProvider);
  }

  @Override
  public void injectMembers(NewPlaylistHelper instance) {
    // A null target fails at once, before either provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one after the other. If the first get() throws, configStore is left unset.
    instance.playlistStore = playlistStoreProvider.get();
    instance.configStore = configStoreProvider.get();
  }
}
