package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderFragmentMembersInjector implements MembersInjector<HeaderFragment> {
  private final Provider<UserPlaylistStore> playlistStoreProvider;

  public HeaderFragmentMembersInjector(Provider<UserPlaylistStore> playlistStoreProvider) {
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static MembersInjector<HeaderFragment> create(Provider<UserPlaylistStore> playlistStoreProvider) {
    return new HeaderFragmentMembersInjector(playlistStoreProvider);
  }

  @Override
  public void injectMembers(HeaderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playlistStore = playlistStoreProvider.get();
  }
}
