/*
 * Fills the injectable fields of an existing RuleViewModel from two Dagger providers. The create
 * method builds the injector once. Each injectMembers call takes one get() result from each
 * provider and stores them in mMusicStore and mPlaylistStore.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;

public final class RuleViewModel_MembersInjector implements dagger.MembersInjector<RuleViewModel> {
  private final javax.inject.Provider<MusicStore> musicStoreProvider;

  private final javax.inject.Provider<UserPlaylistStore> playlistStoreProvider;

  public RuleViewModel_MembersInjector(
      javax.inject.Provider<MusicStore> musicStoreProvider, javax.inject.Provider<UserPlaylistStore> playlistStoreProvider) {
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static dagger.MembersInjector<RuleViewModel> create(
      javax.inject.Provider<MusicStore> musicStoreProvider, javax.inject.Provider<UserPlaylistStore> playlistStoreProvider) {
    return new RuleViewModel_MembersInjector(musicStoreProvider, playlistStoreProvider);
  }

  @java.lang.Override
  public void injectMembers(RuleViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field comes from its own get() call, in this order. If the first call throws,
    // mPlaylistStore stays unset.
    instance.mMusicStore = musicStoreProvider.get();
    instance.mPlaylistStore = playlistStoreProvider.get();
  }
}
