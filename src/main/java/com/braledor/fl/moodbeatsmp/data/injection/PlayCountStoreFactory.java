/*
 * Dagger factory that builds a PlayCountStore through StoreModule from the context alone.
 */
package com.braledor.fl.moodbeatsmp.data.injection;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a PlayCountStore. Each get() builds a new PlayStatsStore, so separate calls never share
 * one instance.
 */
public final class PlayCountStoreFactory implements Factory<PlayCountStore> {
  private final StoreModule storeModule;

  /**
   * Called on every get, so each store is built from the provider's current context.
   */
  private final Provider<Context> contextProvider;

  public PlayCountStoreFactory(
      StoreModule storeModule,
      Provider<Context> contextProvider) {
    // Assertions run only when enabled; otherwise a null argument is stored and fails when get
    // uses it.
    assert storeModule != null;
    this.storeModule = storeModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayCountStore get() {
    // A null from the module throws NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        storeModule.createPlayCountStore(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayCountStore> create(
      StoreModule storeModule,
      Provider<Context> contextProvider) {
    // Thin static wrapper around the constructor with no checks of its own.
    return new PlayCountStoreFactory(storeModule, contextProvider);
  }
}
