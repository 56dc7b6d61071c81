/*
 * Dagger members injector that sets a RuleHeaderViewModel's playlist store field from one
 * provider. It asks the provider again on every injectMembers call and rejects a null instance
 * with NullPointerException.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;

public final class RuleHeaderViewModel_MembersInjector implements dagger.MembersInjector<RuleHeaderViewModel> {
  private final javax.inject.Provider<UserPlaylistStore> playlistStoreProvider;

  public RuleHeaderViewModel_MembersInjector(
      javax.inject.Provider<UserPlaylistStore> playlistStoreProvider) {
      // Checked only when assertions are enabled; otherwise a null provider only shows up as a
      // NullPointerException when a view model is injected.
      assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static dagger.MembersInjector<RuleHeaderViewModel> create(
      javax.inject.Provider<UserPlaylistStore> playlistStoreProvider) {
    return new RuleHeaderViewModel_MembersInjector(playlistStoreProvider);
  }

  @Override
  public void injectMembers(RuleHeaderViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlaylistStore = playlistStoreProvider.get();
  }

}
