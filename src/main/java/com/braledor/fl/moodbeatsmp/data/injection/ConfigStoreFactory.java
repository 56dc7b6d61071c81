/*
 * Dagger factory that gets a ConfigStore from AppModule's provideRepository, with the context and
 * PrefStore taken from providers; get and the public provideRepository run the same path.
 */
package com.braledor.fl.moodbeatsmp.data.injection;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * used to provide the repository built from the context and the data source
 */
public final class ConfigStoreFactory implements Factory<ConfigStore> {
  /**
   * Only these references are kept; no ConfigStore is cached, so each get builds again through the
   * module.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Read on every call, after the context provider.
   */
  private final Provider<PrefStore> prefStoreProvider;

  public ConfigStoreFactory(
      AppModule module, Provider<Context> contextProvider, Provider<PrefStore> prefStoreProvider) {
    // Assertions run only when enabled, so null arguments may instead fail on the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
  }

  @Override
  public ConfigStore get() {
    // Delegates to provideRepository so direct callers of that method get the same null check.
    return provideRepository();
  }

  public static Factory<ConfigStore> create(
      AppModule module, Provider<Context> contextProvider, Provider<PrefStore> prefStoreProvider) {
    // Wraps the constructor without checks; nulls are caught only by the asserts when those are
    // enabled.
    return new ConfigStoreFactory(module, contextProvider, prefStoreProvider);
  }

  /** Proxies {@link AppModule#provideRepository(Context, PrefStore)}. */
  public ConfigStore provideRepository() {
    // Both providers are called on every get(), context first and then the store, so each
    // repository gets whatever store the store provider returns at that moment. A null repository
    // from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideRepository(contextProvider.get(), prefStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
