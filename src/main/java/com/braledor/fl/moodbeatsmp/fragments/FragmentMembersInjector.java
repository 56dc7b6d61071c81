package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;

public final class FragmentMembersInjector implements dagger.MembersInjector<BaseFragment> {
  /**
   * Despite its name, this provider supplies a MusicStore, which is assigned to
   * BaseFragment.songStore.
   */
  private final javax.inject.Provider<MusicStore> playerProvider;
  
  public FragmentMembersInjector(javax.inject.Provider<MusicStore> playerProvider) {
    assert playerProvider != null;
    this.playerProvider = playerProvider;
  }
  
  public static dagger.MembersInjector<BaseFragment> create(javax.inject.Provider<MusicStore> playerProvider) {
      return new FragmentMembersInjector(playerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Throws before the provider is queried, so a null fragment triggers no provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.songStore = playerProvider.get();
  }
  
}
