/*
 * Dagger factory that passes the context and PrefStore from its providers to
 * StoreModule.createMusicStore and null-checks the result; it keeps no store, so every caller of
 * get receives its own.
 */
package com.braledor.fl.moodbeatsmp.data.injection;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a MusicStore by asking StoreModule on each get(). Since the module uses new, two calls
 * give two separate MediaStoreMusicStore instances.
 */
public final class MusicStoreFactory implements Factory<MusicStore> {
  /**
   * The module whose createMusicStore builds each store.
   */
  private final StoreModule storeModule;

  /**
   * Read first on every get.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the PrefStore handed to createMusicStore as its second argument.
   */
  private final Provider<PrefStore> configProvider;

  public MusicStoreFactory(
      StoreModule storeModule,
      Provider<Context> contextProvider,
      Provider<PrefStore> configProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, inside get().
    assert storeModule != null;
    this.storeModule = storeModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public MusicStore get() {
    // Context is read before PrefStore, and both are fetched again on every call.
    return Preconditions.checkNotNull(
        storeModule.createMusicStore(contextProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry that only wraps the constructor, so the same asserts apply.
   */
  public static Factory<MusicStore> create(
      StoreModule storeModule,
      Provider<Context> contextProvider,
      Provider<PrefStore> configProvider) {
    return new MusicStoreFactory(storeModule, contextProvider, configProvider);
  }
}
