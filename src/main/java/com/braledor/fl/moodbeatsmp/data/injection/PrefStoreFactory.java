/*
 * Dagger factory that gets a PrefStore from AppModule's provideDataSource with the context from
 * its provider; get and provideDataSource share one path.
 */
package com.braledor.fl.moodbeatsmp.data.injection;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * used to provide the data source built from the context
 */
public final class PrefStoreFactory implements Factory<PrefStore> {
    /**
     * The module whose provideDataSource builds each store; the factory keeps no store itself.
     */
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public PrefStoreFactory(AppModule module, Provider<Context> contextProvider) {
        // Assertions run only when enabled, so null arguments may instead fail on the first get().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public PrefStore get() {
        // Delegates so direct callers of provideDataSource get the same null check as get.
        return provideDataSource();
    }

    public static Factory<PrefStore> create(AppModule module, Provider<Context> contextProvider) {
        // Thin static wrapper around the constructor; it checks nothing itself.
        return new PrefStoreFactory(module, contextProvider);
    }

    /**
     * Proxies {@link AppModule#provideDataSource(Context)}.
     */
    public PrefStore provideDataSource() {
        // The context provider is called on every get(), and the module builds a new store each
        // time, so repeated calls never share a store.
        return Preconditions.checkNotNull(
                module.provideDataSource(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
