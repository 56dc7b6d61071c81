package com.braledor.fl.moodbeatsmp.helpers;

import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockHelperFactory implements MembersInjector<ClockHelper> {
  private final Provider<UserPlaylistStore> playlistStoreProvider;

  public ClockHelperFactory(Provider<UserPlaylistStore> playlistStoreProvider) {
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static MembersInjector<ClockHelper> create(Provider<UserPlaylistStore> playlistStoreProvider) {
    return new ClockHelperFactory(playlistStoreProvider);
  }

  @Override
  public void injectMembers(ClockHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playlistStore = playlistStoreProvider.get();
  }
}
