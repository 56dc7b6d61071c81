/*
 * Fills the songStore field of a BaseFragment: the provider passed to create or the constructor is
 * kept, and each injectMembers call asks it for a MusicStore.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;

public final class FragmentMembersInjector implements dagger.MembersInjector<BaseFragment> {
  /**
   * Supplies the MusicStore that is assigned to
   * BaseFragment.songStore.
   */
  private final javax.inject.Provider<MusicStore> songStoreProvider;
  
  public FragmentMembersInjector(javax.inject.Provider<MusicStore> songStoreProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider is stored and
    // fails later, in injectMembers.
    assert songStoreProvider != null;
    this.songStoreProvider = songStoreProvider;
  }
  
  public static dagger.MembersInjector<BaseFragment> create(javax.inject.Provider<MusicStore> songStoreProvider) {
      return new FragmentMembersInjector(songStoreProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.songStore = songStoreProvider.get();
  }
  
}
