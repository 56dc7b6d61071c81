package com.braledor.fl.moodbeatsmp.helpers;

import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileHelperFactory implements MembersInjector<FileHelper> {
  private final Provider<UserPlaylistStore> playlistStoreProvider;
  private final Provider<ConfigStore> configStoreProvider;

  public FileHelperFactory(Provider<UserPlaylistStore> playlistStoreProvider, Provider<ConfigStore> configStoreProvider) {
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
    assert configStoreProvider != null;
    this.configStoreProvider = configStoreProvider;
  }

  public static MembersInjector<FileHelper> create(Provider<UserPlaylistStore> playlistStoreProvider, Provider<ConfigStore> configStoreProvider) {
    return new FileHelperFactory(playlistStoreProvider, configStoreProvider);
  }

  @Override
  public void injectMembers(FileHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playlistStore = playlistStoreProvider.get();
    instance.configStore = configStoreProvider.get();
  }
}
