/*
 * Assigns the playlist store field of a UserPlaylistsFragment from a Provider, as a Dagger
 * MembersInjector.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPlaylistsFragmentMembersInjector implements MembersInjector<UserPlaylistsFragment> {
  private final Provider<UserPlaylistStore> playlistStoreProvider;

  public UserPlaylistsFragmentMembersInjector(Provider<UserPlaylistStore> playlistStoreProvider) {
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static MembersInjector<UserPlaylistsFragment> create(Provider<UserPlaylistStore> playlistStoreProvider) {
    return new UserPlaylistsFragmentMembersInjector(playlistStoreProvider);
  }

  @Override
  public void injectMembers(UserPlaylistsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field can be assigned from here because it is not private and this class is in the
    // fragment's package. Each injection calls get() anew.
    instance.playlistStore = playlistStoreProvider.get();
  }
}
