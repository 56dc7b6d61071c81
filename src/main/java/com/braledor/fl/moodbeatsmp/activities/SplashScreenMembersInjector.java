/*
 * Dagger members injector for SplashScreen: the constructor stores five providers, and
 * injectMembers copies one value from each into the screen's fields. create takes the same
 * argument order as the constructor, where the ConfigStore provider comes before the PrefStore
 * one, unlike the field order.
 */
package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.data.store.AnalysisStore;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

public final class SplashScreenMembersInjector implements dagger.MembersInjector<SplashScreen> {
    private final javax.inject.Provider<MusicStore> libraryStoreProvider;
    private final javax.inject.Provider<UserPlaylistStore> playlistStoreProvider;
    private final javax.inject.Provider<PrefStore> settingsProvider;
    private final javax.inject.Provider<ConfigStore> databaseSyncProvider;
    private final javax.inject.Provider<AnalysisStore> backupRestorerProvider;

    /**
     * The asserts run only when Java assertions are enabled. Otherwise a null provider is kept and
     * fails with a NullPointerException at its get() during injection.
     */
    public SplashScreenMembersInjector(javax.inject.Provider<MusicStore> libraryStoreProvider, javax.inject.Provider<UserPlaylistStore> playlistStoreProvider, javax.inject.Provider<ConfigStore> databaseSyncProvider, javax.inject.Provider<PrefStore> settingsProvider, javax.inject.Provider<AnalysisStore> backupRestorerProvider) {
        assert libraryStoreProvider != null;
        this.libraryStoreProvider = libraryStoreProvider;
        assert playlistStoreProvider != null;
        this.playlistStoreProvider = playlistStoreProvider;
        assert databaseSyncProvider != null;
        this.databaseSyncProvider = databaseSyncProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert backupRestorerProvider != null;
        this.backupRestorerProvider = backupRestorerProvider;
    }

    /**
     * The Provider type arguments all differ, so passing arguments in the wrong order fails to
     * compile.
     */
    public static dagger.MembersInjector<SplashScreen> create(javax.inject.Provider<MusicStore> libraryStoreProvider, javax.inject.Provider<UserPlaylistStore> playlistStoreProvider, javax.inject.Provider<ConfigStore> databaseSyncProvider, javax.inject.Provider<PrefStore> settingsProvider, javax.inject.Provider<AnalysisStore> backupRestorerProvider) {
        return new SplashScreenMembersInjector(libraryStoreProvider, playlistStoreProvider, databaseSyncProvider, settingsProvider, backupRestorerProvider);
    }

    /**
     * Null is rejected before any field is assigned. Each field gets its own get() call.
     */
    @Override
    public void injectMembers(SplashScreen splashScreen) {
        if (splashScreen == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The screen's fields are written directly, so they must stay visible to this class in the
        // same package. If a provider fails partway, the earlier fields stay set and the later
        // ones are untouched.
        splashScreen.libraryStore = this.libraryStoreProvider.get();
        splashScreen.playlistStore = this.playlistStoreProvider.get();
        splashScreen.databaseSync = this.databaseSyncProvider.get();
        splashScreen.settings = this.settingsProvider.get();
        splashScreen.backupRestorer = this.backupRestorerProvider.get();
    }
}
