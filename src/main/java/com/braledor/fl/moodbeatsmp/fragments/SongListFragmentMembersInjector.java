package com.braledor.fl.moodbeatsmp.fragments;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

/**
 * Fills both store fields of SongListFragment. onCreate reads songStore right after injection, and
 * onCreateView reads playlistStore.
 */
public final class SongListFragmentMembersInjector implements a.a_2<SongListFragment> {
  private final javax.a.a_2<MusicStore> songStoreProvider;

  private final javax.a.a_2<PrefStore> playlistStoreProvider;

  public SongListFragmentMembersInjector(javax.a.a_2<MusicStore> songStoreProvider, javax.a.a_2<PrefStore> playlistStoreProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, during injection.
    assert songStoreProvider != null;
    this.songStoreProvider = songStoreProvider;
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  public static a.a_2<SongListFragment> create(javax.a.a_2<MusicStore> songStoreProvider, javax.a.a_2<PrefStore> playlistStoreProvider) {
      return new SongListFragmentMembersInjector(songStoreProvider, playlistStoreProvider);
  }

  @Override
  public void a(SongListFragment instance) {
    // Throws before either provider is queried, so a null fragment triggers no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.songStore = songStoreProvider.b();
    instance.playlistStore = playlistStoreProvider.b();
  }

}
