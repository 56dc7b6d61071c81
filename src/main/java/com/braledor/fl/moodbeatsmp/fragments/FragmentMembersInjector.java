package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;

public final class FragmentMembersInjector implements a.a_2<BaseFragment> {
  /**
   * Despite its name, this provider supplies a MusicStore, which is assigned to
   * BaseFragment.songStore.
   */
  private final javax.a.a_2<MusicStore> playerProvider;
  
  public FragmentMembersInjector(javax.a.a_2<MusicStore> playerProvider) {
    assert playerProvider != null;
    this.playerProvider = playerProvider;
  }
  
  public static a.a_2<BaseFragment> create(javax.a.a_2<MusicStore> playerProvider) {
      return new FragmentMembersInjector(playerProvider);
  }

  @Override
  public void a(BaseFragment instance) {
    // Throws before the provider is queried, so a null fragment triggers no provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.songStore = playerProvider.b();
  }
  
}
