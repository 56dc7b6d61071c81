/*
 * Fills five fields of RestoreActivity from four providers, and the ConfigStore provider feeds two
 * of them. create and the public constructor build the same injector. injectMembers writes the
 * fields in order into a non-null activity.
 */
package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

public final class RestoreActivityInjector implements dagger.MembersInjector<RestoreActivity> {
    private final javax.inject.Provider<PrefStore> settingsProvider;

    private final javax.inject.Provider<ConfigStore> databaseSyncProvider;

    private final javax.inject.Provider<PlayerController> playerProvider;

    private final javax.inject.Provider<ImageStore> imageStoreProvider;

    public RestoreActivityInjector(
            javax.inject.Provider<PrefStore> settingsProvider,
            javax.inject.Provider<ConfigStore> databaseSyncProvider,
            javax.inject.Provider<PlayerController> playerProvider,
            javax.inject.Provider<ImageStore> imageStoreProvider) {
        // The asserts only run when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails with a NullPointerException at its get() in injectMembers.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert databaseSyncProvider != null;
        this.databaseSyncProvider = databaseSyncProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
        assert imageStoreProvider != null;
        this.imageStoreProvider = imageStoreProvider;
    }

    /**
     * Static factory that does the same as the constructor, typed as the MembersInjector
     * interface.
     */
    public static dagger.MembersInjector<RestoreActivity> create(
            javax.inject.Provider<PrefStore> settingsProvider,
            javax.inject.Provider<ConfigStore> databaseSyncProvider,
            javax.inject.Provider<PlayerController> playerProvider,
            javax.inject.Provider<ImageStore> imageStoreProvider) {
        return new RestoreActivityInjector(settingsProvider, databaseSyncProvider, playerProvider, imageStoreProvider);
    }

    @Override
    public void injectMembers(RestoreActivity instance) {
        // A null activity fails before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Order matters only on failure: a get() that throws leaves the fields above it set and
        // those below it unchanged.
        instance.settings = this.settingsProvider.get();
        // themeManager and dataStore are both filled from the ConfigStore provider through
        // separate get() calls.
        instance.themeManager = this.databaseSyncProvider.get();
        instance.playerController = this.playerProvider.get();
        instance.imageStore = this.imageStoreProvider.get();
        instance.dataStore = this.databaseSyncProvider.get();
    }
}
