/*
 * Fills the dependency fields of an AutoPlaylistActivity from six javax.inject providers. The
 * constructor or create stores the providers. injectMembers first passes four of them to the
 * shared BaseActivityMembersInjector helpers, then sets the playlist, play-count and preference
 * fields declared on AutoPlaylistActivity. No MusicStore provider is involved here, unlike the
 * Album, Artist and Playlist injectors.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import com.braledor.fl.moodbeatsmp.activities.BaseActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

public final class AutoPlaylistActivityMembersInjector implements dagger.MembersInjector<AutoPlaylistActivity> {
    private final javax.inject.Provider<PrefStore> prefStoreProvider;
    private final javax.inject.Provider<ConfigStore> configStoreProvider;
    private final javax.inject.Provider<PlayerController> playerProvider;
    /**
     * Holds the ImageStore provider, received as imageStoreProvider.
     */
    private final javax.inject.Provider<ImageStore> storeProvider;
    /**
     * Provider of the UserPlaylistStore that is set into the activity's playlistStore field.
     */
    private final javax.inject.Provider<UserPlaylistStore> playlistStoreProvider;
    private final javax.inject.Provider<PlayCountStore> playCountStoreProvider;

    public AutoPlaylistActivityMembersInjector(javax.inject.Provider<PrefStore> prefStoreProvider, javax.inject.Provider<ConfigStore> configStoreProvider, javax.inject.Provider<PlayerController> playerProvider, javax.inject.Provider<ImageStore> imageStoreProvider, javax.inject.Provider<UserPlaylistStore> playlistStoreProvider, javax.inject.Provider<PlayCountStore> playCountStoreProvider) {
        // These asserts run only with assertions enabled. Otherwise a null provider is stored
        // without complaint and the failure surfaces later, when that provider is used.
        assert prefStoreProvider != null;
        this.prefStoreProvider = prefStoreProvider;
        assert configStoreProvider != null;
        this.configStoreProvider = configStoreProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
        assert imageStoreProvider != null;
        this.storeProvider = imageStoreProvider;
        assert playlistStoreProvider != null;
        this.playlistStoreProvider = playlistStoreProvider;
        assert playCountStoreProvider != null;
        this.playCountStoreProvider = playCountStoreProvider;
    }

    /**
     * Works like the constructor but returns the dagger.MembersInjector interface type; each call
     * builds a new injector.
     */
    public static dagger.MembersInjector<AutoPlaylistActivity> create(javax.inject.Provider<PrefStore> prefStoreProvider, javax.inject.Provider<ConfigStore> configStoreProvider, javax.inject.Provider<PlayerController> playerProvider, javax.inject.Provider<ImageStore> imageStoreProvider, javax.inject.Provider<UserPlaylistStore> playlistStoreProvider, javax.inject.Provider<PlayCountStore> playCountStoreProvider) {
        return new AutoPlaylistActivityMembersInjector(prefStoreProvider, configStoreProvider, playerProvider, imageStoreProvider, playlistStoreProvider, playCountStoreProvider);
    }

    @Override
    public void injectMembers(AutoPlaylistActivity autoPlaylistActivity) {
        // Rejects a null activity before any provider is read, so no get() call is made for it.
        if (autoPlaylistActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectSettings(autoPlaylistActivity, this.prefStoreProvider);
        BaseActivityMembersInjector.injectThemeManager(autoPlaylistActivity, this.configStoreProvider);
        BaseActivityMembersInjector.injectPlayer(autoPlaylistActivity, this.playerProvider);
        BaseActivityMembersInjector.injectImageStore(autoPlaylistActivity, this.storeProvider);
        // Fields are set in this order. If a get() throws, the fields before it stay set and the
        // rest stay unassigned.
        autoPlaylistActivity.playlistStore = this.playlistStoreProvider.get();
        autoPlaylistActivity.playCountStore = this.playCountStoreProvider.get();
        // prefStoreProvider was already handed to injectSettings above. get() is called again, so
        // whether both fields hold one object depends on that provider.
        autoPlaylistActivity.prefStore = this.prefStoreProvider.get();
    }
}
