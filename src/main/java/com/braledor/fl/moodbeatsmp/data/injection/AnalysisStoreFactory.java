/*
 * Dagger factory for AnalysisStore that holds only the module and two providers, so it caches
 * nothing between calls.
 */
package com.braledor.fl.moodbeatsmp.data.injection;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.data.store.AnalysisStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a AnalysisStore. StoreModule returns a new AudioProcessor on each get(), built from
 * the current context and PrefStore.
 */
public final class AnalysisStoreFactory implements Factory<AnalysisStore> {
  private final StoreModule storeModule;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the PrefStore passed to the module as its second argument.
   */
  private final Provider<PrefStore> configProvider;

  public AnalysisStoreFactory(
      StoreModule storeModule,
      Provider<Context> contextProvider,
      Provider<PrefStore> configProvider) {
    // Null arguments are caught here only when assertions are enabled. Otherwise they surface when
    // get() calls the provider.
    assert storeModule != null;
    this.storeModule = storeModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public AnalysisStore get() {
    // The context provider is called before the PrefStore provider; a null store throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        storeModule.createAnalysisStore(contextProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry that just wraps the constructor and adds no checks of its own.
   */
  public static Factory<AnalysisStore> create(
      StoreModule storeModule,
      Provider<Context> contextProvider,
      Provider<PrefStore> configProvider) {
    return new AnalysisStoreFactory(storeModule, contextProvider, configProvider);
  }
}
