/*
 * Keeps three Providers and, on every injectMembers call, asks each for a value and assigns it to
 * the fragment: prefStore, then songStore, then playCountStore. create only forwards to the
 * constructor, in the same parameter order.
 */
package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

/**
 * Injects the three stores StaticPlaylistFragment needs. onCreate reads songStore and
 * playCountStore right after injection, and onCreateView reads prefStore.
 */
public final class StaticPlaylistMembersInjector implements dagger.MembersInjector<StaticPlaylistFragment> {
  /**
   * The order is prefStore, songStore, playCountStore; the three types differ, so swapped
   * arguments fail to compile.
   */
  private final javax.inject.Provider<PrefStore> prefStoreProvider;
  
  private final javax.inject.Provider<MusicStore> songStoreProvider;
  
  private final javax.inject.Provider<PlayCountStore> playCountStoreProvider;
  
  public StaticPlaylistMembersInjector(
      javax.inject.Provider<PrefStore> prefStoreProvider,
      javax.inject.Provider<MusicStore> songStoreProvider,
      javax.inject.Provider<PlayCountStore> playCountStoreProvider) {  
    // Each assert checks only when assertions are enabled; without them a null provider is stored
    // and fails at its get() call.
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;  
    assert songStoreProvider != null;
    this.songStoreProvider = songStoreProvider;  
    assert playCountStoreProvider != null;
    this.playCountStoreProvider = playCountStoreProvider;
  }
  
  public static dagger.MembersInjector<StaticPlaylistFragment> create(
      javax.inject.Provider<PrefStore> prefStoreProvider,
      javax.inject.Provider<MusicStore> songStoreProvider,
      javax.inject.Provider<PlayCountStore> playCountStoreProvider) {
      return new StaticPlaylistMembersInjector(prefStoreProvider, songStoreProvider, playCountStoreProvider);
  }

  @Override
  public void injectMembers(StaticPlaylistFragment instance) {
    // A null target fails before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() anew, so whether fragments share stores depends on each
    // provider's scope.
    instance.prefStore = prefStoreProvider.get();
    instance.songStore = songStoreProvider.get();
    instance.playCountStore = playCountStoreProvider.get();
  }
  
}
