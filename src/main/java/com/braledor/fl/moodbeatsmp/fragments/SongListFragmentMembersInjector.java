/*
 * Keeps two Providers and, on each injectMembers call, writes a fresh get() from each into the
 * fragment, songStore before prefStore; create is a static factory that just calls the
 * constructor.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

/**
 * Fills both store fields of SongListFragment. onCreate reads songStore right after injection, and
 * onCreateView reads prefStore.
 */
public final class SongListFragmentMembersInjector implements dagger.MembersInjector<SongListFragment> {
  private final javax.inject.Provider<MusicStore> songStoreProvider;

  private final javax.inject.Provider<PrefStore> prefStoreProvider;

  public SongListFragmentMembersInjector(javax.inject.Provider<MusicStore> songStoreProvider, javax.inject.Provider<PrefStore> prefStoreProvider) {
    // These asserts take effect only when assertions are enabled; otherwise a null provider
    // surfaces as a NullPointerException at injection.
    assert songStoreProvider != null;
    this.songStoreProvider = songStoreProvider;
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  public static dagger.MembersInjector<SongListFragment> create(javax.inject.Provider<MusicStore> songStoreProvider, javax.inject.Provider<PrefStore> prefStoreProvider) {
      return new SongListFragmentMembersInjector(songStoreProvider, prefStoreProvider);
  }

  @Override
  public void injectMembers(SongListFragment instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.songStore = songStoreProvider.get();
    instance.prefStore = prefStoreProvider.get();
  }

}
