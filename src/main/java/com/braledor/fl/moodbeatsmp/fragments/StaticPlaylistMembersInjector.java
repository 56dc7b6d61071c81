package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

/**
 * Injects the three stores StaticPlaylistFragment needs. onCreate reads songStore and
 * playCountStore right after injection, and onCreateView reads playlistStore.
 */
public final class StaticPlaylistMembersInjector implements a.a_2<StaticPlaylistFragment> {
  private final javax.a.a_2<PrefStore> playlistStoreProvider;
  
  private final javax.a.a_2<MusicStore> songStoreProvider;
  
  private final javax.a.a_2<PlayCountStore> playCountStoreProvider;
  
  /**
   * The parameter order is PrefStore, MusicStore, PlayCountStore, and create passes them on in
   * that same order.
   */
  public StaticPlaylistMembersInjector(
      javax.a.a_2<PrefStore> playlistStoreProvider,
      javax.a.a_2<MusicStore> songStoreProvider,
      javax.a.a_2<PlayCountStore> playCountStoreProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, during injection.
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;  
    assert songStoreProvider != null;
    this.songStoreProvider = songStoreProvider;  
    assert playCountStoreProvider != null;
    this.playCountStoreProvider = playCountStoreProvider;
  }
  
  public static a.a_2<StaticPlaylistFragment> create(
      javax.a.a_2<PrefStore> playlistStoreProvider,
      javax.a.a_2<MusicStore> songStoreProvider,
      javax.a.a_2<PlayCountStore> playCountStoreProvider) {
      return new StaticPlaylistMembersInjector(playlistStoreProvider, songStoreProvider, playCountStoreProvider);
  }

  @Override
  public void a(StaticPlaylistFragment instance) {
    // Throws before any provider is queried, so a null fragment triggers no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playlistStore = playlistStoreProvider.b();
    instance.songStore = songStoreProvider.b();
    instance.playCountStore = playCountStoreProvider.b();
  }
  
}
