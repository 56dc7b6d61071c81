/*
 * Dagger factory that builds a UserPlaylistStore through StoreModule from the context, a
 * MusicStore and a PlayCountStore, each read from its own provider; it holds only the module and
 * the providers.
 */
package com.braledor.fl.moodbeatsmp.data.injection;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a UserPlaylistStore built over a MusicStore and a PlayCountStore, each taken from its own
 * provider.
 */
public final class UserPlaylistStoreFactory implements Factory<UserPlaylistStore> {
  private final StoreModule storeModule;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the MusicStore passed as the second argument to createUserPlaylistStore.
   */
  private final Provider<MusicStore> dataSourceProvider;

  /**
   * Supplies the PlayCountStore passed as the third argument.
   */
  private final Provider<PlayCountStore> prefsSourceProvider;

  public UserPlaylistStoreFactory(
      StoreModule storeModule,
      Provider<Context> contextProvider,
      Provider<MusicStore> dataSourceProvider,
      Provider<PlayCountStore> prefsSourceProvider) {
    // Assertions run only when enabled; otherwise a null provider is stored and fails inside get.
    assert storeModule != null;
    this.storeModule = storeModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert prefsSourceProvider != null;
    this.prefsSourceProvider = prefsSourceProvider;
  }

  @Override
  public UserPlaylistStore get() {
    // The providers are called in argument order: context, then music store, then play-count
    // store. Every get() asks all three again and builds a new PlaylistStore, so nothing is cached
    // here. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        storeModule.createUserPlaylistStore(
            contextProvider.get(), dataSourceProvider.get(), prefsSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserPlaylistStore> create(
      StoreModule storeModule,
      Provider<Context> contextProvider,
      Provider<MusicStore> dataSourceProvider,
      Provider<PlayCountStore> prefsSourceProvider) {
    // Static entry that wraps the constructor, so the same assertion rules apply.
    return new UserPlaylistStoreFactory(
        storeModule, contextProvider, dataSourceProvider, prefsSourceProvider);
  }
}
