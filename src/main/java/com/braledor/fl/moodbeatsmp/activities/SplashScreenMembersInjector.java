package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.data.store.BackupRestorer;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PlaylistStore2;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;

/**
 * Fills the five injected fields of SplashScreen.
 */
public final class SplashScreenMembersInjector implements a.a_2<SplashScreen> {
    private final javax.a.a_2<MusicStore> libraryStoreProvider;
    private final javax.a.a_2<PlaylistStore2> albumStoreProvider;
    private final javax.a.a_2<PrefStore> settingsProvider;
    private final javax.a.a_2<ConfigStore> databaseSyncProvider;
    private final javax.a.a_2<BackupRestorer> backupRestorerProvider;

    /**
     * Each provider has a distinct generic type, so passing arguments in the wrong order fails to
     * compile. As above, the asserts run only when assertions are enabled.
     */
    public SplashScreenMembersInjector(javax.a.a_2<MusicStore> libraryStoreProvider, javax.a.a_2<PlaylistStore2> albumStoreProvider, javax.a.a_2<ConfigStore> databaseSyncProvider, javax.a.a_2<PrefStore> settingsProvider, javax.a.a_2<BackupRestorer> backupRestorerProvider) {
        assert libraryStoreProvider != null;
        this.libraryStoreProvider = libraryStoreProvider;
        assert albumStoreProvider != null;
        this.albumStoreProvider = albumStoreProvider;
        assert databaseSyncProvider != null;
        this.databaseSyncProvider = databaseSyncProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert backupRestorerProvider != null;
        this.backupRestorerProvider = backupRestorerProvider;
    }

    public static a.a_2<SplashScreen> create(javax.a.a_2<MusicStore> libraryStoreProvider, javax.a.a_2<PlaylistStore2> albumStoreProvider, javax.a.a_2<ConfigStore> databaseSyncProvider, javax.a.a_2<PrefStore> settingsProvider, javax.a.a_2<BackupRestorer> backupRestorerProvider) {
        return new SplashScreenMembersInjector(libraryStoreProvider, albumStoreProvider, databaseSyncProvider, settingsProvider, backupRestorerProvider);
    }

    /**
     * Null is rejected before any field is assigned. Each field gets its own b() call.
     */
    @Override
    public void a(SplashScreen splashScreen) {
        if (splashScreen == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        splashScreen.libraryStore = this.libraryStoreProvider.b();
        splashScreen.albumStore = this.albumStoreProvider.b();
        splashScreen.databaseSync = this.databaseSyncProvider.b();
        splashScreen.settings = this.settingsProvider.b();
        splashScreen.backupRestorer = this.backupRestorerProvider.b();
    }
}
