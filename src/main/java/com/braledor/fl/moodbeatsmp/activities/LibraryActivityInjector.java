/*
 * Fills nine fields of LibraryActivity from six providers, so three of the providers each serve
 * two fields. create and the public constructor build the same injector. injectMembers is the
 * single step that writes the fields, in a fixed order, into a non-null activity.
 */
package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

public final class LibraryActivityInjector implements dagger.MembersInjector<LibraryActivity> {
    private final javax.inject.Provider<PrefStore> settingsProvider;

    private final javax.inject.Provider<ConfigStore> databaseSyncProvider;

    private final javax.inject.Provider<PlayerController> playerProvider;

    private final javax.inject.Provider<ImageStore> imageStoreProvider;

    private final javax.inject.Provider<MusicStore> songStoreProvider;

    private final javax.inject.Provider<UserPlaylistStore> playlistStoreProvider;

    public LibraryActivityInjector(
            javax.inject.Provider<PrefStore> settingsProvider,
            javax.inject.Provider<ConfigStore> databaseSyncProvider,
            javax.inject.Provider<PlayerController> playerProvider,
            javax.inject.Provider<ImageStore> imageStoreProvider,
            javax.inject.Provider<MusicStore> songStoreProvider,
            javax.inject.Provider<UserPlaylistStore> playlistStoreProvider) {
        // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
        // kept, and the failure surfaces later as a NullPointerException at its get() call in
        // injectMembers.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert databaseSyncProvider != null;
        this.databaseSyncProvider = databaseSyncProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
        assert imageStoreProvider != null;
        this.imageStoreProvider = imageStoreProvider;
        assert songStoreProvider != null;
        this.songStoreProvider = songStoreProvider;
        assert playlistStoreProvider != null;
        this.playlistStoreProvider = playlistStoreProvider;
    }

    /**
     * Static factory that does the same as the constructor, typed as the MembersInjector
     * interface.
     */
    public static dagger.MembersInjector<LibraryActivity> create(
            javax.inject.Provider<PrefStore> settingsProvider,
            javax.inject.Provider<ConfigStore> databaseSyncProvider,
            javax.inject.Provider<PlayerController> playerProvider,
            javax.inject.Provider<ImageStore> imageStoreProvider,
            javax.inject.Provider<MusicStore> songStoreProvider,
            javax.inject.Provider<UserPlaylistStore> playlistStoreProvider) {
        return new LibraryActivityInjector(
                settingsProvider, databaseSyncProvider,
                playerProvider, imageStoreProvider,
                songStoreProvider, playlistStoreProvider);
    }

    @Override
    public void injectMembers(LibraryActivity instance) {
        // A null activity is rejected before any provider is called, so no get() runs for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Several pairs of fields share a provider: settings and prefStore, playerController and
        // player, and themeManager and configStore. Each field gets its own get() call.
        instance.settings = this.settingsProvider.get();
        // Each get() result is stored as returned. Whether a second call on the same provider, as
        // for prefStore below, yields the same object is up to that provider, not this class.
        instance.themeManager = this.databaseSyncProvider.get();
        instance.playerController = this.playerProvider.get();
        instance.imageStore = this.imageStoreProvider.get();
        instance.prefStore = this.settingsProvider.get();
        instance.player = this.playerProvider.get();
        instance.musicStore = this.songStoreProvider.get();
        instance.playlistStore = this.playlistStoreProvider.get();
        // configStore is written last. If any earlier get() throws, the field that failed and
        // every one after it keep their prior values.
        instance.configStore = this.databaseSyncProvider.get();
    }
}
