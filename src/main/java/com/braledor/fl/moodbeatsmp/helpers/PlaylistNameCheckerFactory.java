/*
 * A Dagger MembersInjector that assigns the playlist store field of a PlaylistNameChecker from a
 * Provider.
 */
package com.braledor.fl.moodbeatsmp.helpers;

import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaylistNameCheckerFactory implements MembersInjector<PlaylistNameChecker> {
  private final Provider<UserPlaylistStore> playlistStoreProvider;

  public PlaylistNameCheckerFactory(Provider<UserPlaylistStore> playlistStoreProvider) {
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static MembersInjector<PlaylistNameChecker> create(Provider<UserPlaylistStore> playlistStoreProvider) {
    return new PlaylistNameCheckerFactory(playlistStoreProvider);
  }

  @Override
  public void injectMembers(PlaylistNameChecker instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the store is injected here; mContext comes from the checker's own constructor.
    instance.playlistStore = playlistStoreProvider.get();
  }
}
