/*
 * A Dagger MembersInjector that assigns the playlist store field of an AddToPlaylistHelper from a
 * Provider.
 */
package com.braledor.fl.moodbeatsmp.helpers;

import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddToPlaylistHelperFactory implements MembersInjector<AddToPlaylistHelper> {
  private final Provider<UserPlaylistStore> playlistStoreProvider;

  public AddToPlaylistHelperFactory(Provider<UserPlaylistStore> playlistStoreProvider) {
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static MembersInjector<AddToPlaylistHelper> create(Provider<UserPlaylistStore> playlistStoreProvider) {
    return new AddToPlaylistHelperFactory(playlistStoreProvider);
  }

  @Override
  public void injectMembers(AddToPlaylistHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection; whether the helpers share one store is up to the Provider.
    // The constructor's assert only checks when Java assertions are on, so a null provider would
    // otherwise fail here.
    instance.playlistStore = playlistStoreProvider.get();
  }
}
