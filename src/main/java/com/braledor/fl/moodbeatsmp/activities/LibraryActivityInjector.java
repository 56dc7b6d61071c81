package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PlaylistStore2;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

/**
 * Fills the injected fields of LibraryActivity from six providers.
 */
public final class LibraryActivityInjector implements a.a_2<LibraryActivity> {
    private final javax.a.a_2<PrefStore> settingsProvider;

    private final javax.a.a_2<ConfigStore> databaseSyncProvider;

    private final javax.a.a_2<PlayerController> playerProvider;

    private final javax.a.a_2<ImageStore> playlistStoreProvider;

    private final javax.a.a_2<MusicStore> songStoreProvider;

    private final javax.a.a_2<PlaylistStore2> albumStoreProvider;

    public LibraryActivityInjector(
            javax.a.a_2<PrefStore> settingsProvider,
            javax.a.a_2<ConfigStore> databaseSyncProvider,
            javax.a.a_2<PlayerController> playerProvider,
            javax.a.a_2<ImageStore> playlistStoreProvider,
            javax.a.a_2<MusicStore> songStoreProvider,
            javax.a.a_2<PlaylistStore2> albumStoreProvider) {
        // These asserts run only when assertions are enabled, so null providers otherwise pass
        // through.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert databaseSyncProvider != null;
        this.databaseSyncProvider = databaseSyncProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
        assert playlistStoreProvider != null;
        this.playlistStoreProvider = playlistStoreProvider;
        assert songStoreProvider != null;
        this.songStoreProvider = songStoreProvider;
        assert albumStoreProvider != null;
        this.albumStoreProvider = albumStoreProvider;
    }

    public static a.a_2<LibraryActivity> create(
            javax.a.a_2<PrefStore> settingsProvider,
            javax.a.a_2<ConfigStore> databaseSyncProvider,
            javax.a.a_2<PlayerController> playerProvider,
            javax.a.a_2<ImageStore> playlistStoreProvider,
            javax.a.a_2<MusicStore> songStoreProvider,
            javax.a.a_2<PlaylistStore2> albumStoreProvider) {
        return new LibraryActivityInjector(
                settingsProvider, databaseSyncProvider,
                playerProvider, playlistStoreProvider,
                songStoreProvider, albumStoreProvider);
    }

    @Override
    public void a(LibraryActivity instance) {
        // A null instance fails straight away with a NullPointerException that carries a message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Several pairs of fields share a provider: settings and prefStore, playerController and
        // player, and themeManager and configStore. Each field gets its own b() call.
        instance.settings = this.settingsProvider.b();
        instance.themeManager = this.databaseSyncProvider.b();
        instance.playerController = this.playerProvider.b();
        instance.songRepository = this.playlistStoreProvider.b();
        instance.prefStore = this.settingsProvider.b();
        instance.player = this.playerProvider.b();
        instance.musicStore = this.songStoreProvider.b();
        instance.playlistStore = this.albumStoreProvider.b();
        instance.configStore = this.databaseSyncProvider.b();
    }
}
