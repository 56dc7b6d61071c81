package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

/**
 * Fills the injected fields of AboutActivity from providers. Each b() call fetches one value from
 * its provider.
 */
public final class AboutActivityInjector implements a.a_2<AboutActivity> {
    private final javax.a.a_2<PrefStore> settingsProvider;

    private final javax.a.a_2<ConfigStore> databaseSyncProvider;

    private final javax.a.a_2<PlayerController> playerProvider;

    private final javax.a.a_2<ImageStore> playlistStoreProvider;

    public AboutActivityInjector(
            javax.a.a_2<PrefStore> settingsProvider,
            javax.a.a_2<ConfigStore> databaseSyncProvider,
            javax.a.a_2<PlayerController> playerProvider,
            javax.a.a_2<ImageStore> playlistStoreProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // without a check.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert databaseSyncProvider != null;
        this.databaseSyncProvider = databaseSyncProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
        assert playlistStoreProvider != null;
        this.playlistStoreProvider = playlistStoreProvider;
    }

    public static a.a_2<AboutActivity> create(
            javax.a.a_2<PrefStore> settingsProvider,
            javax.a.a_2<ConfigStore> databaseSyncProvider,
            javax.a.a_2<PlayerController> playerProvider,
            javax.a.a_2<ImageStore> playlistStoreProvider) {
        return new AboutActivityInjector(settingsProvider, databaseSyncProvider, playerProvider, playlistStoreProvider);
    }

    @Override
    public void a(AboutActivity instance) {
        // A null instance fails straight away with a NullPointerException that carries a message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.settings = this.settingsProvider.b();
        // themeManager and preferences are both filled from the ConfigStore provider through
        // separate b() calls.
        instance.themeManager = this.databaseSyncProvider.b();
        instance.playerController = this.playerProvider.b();
        instance.songRepository = this.playlistStoreProvider.b();
        instance.preferences = this.databaseSyncProvider.b();
    }
}
