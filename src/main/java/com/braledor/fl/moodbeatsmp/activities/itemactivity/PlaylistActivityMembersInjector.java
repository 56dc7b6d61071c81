/*
 * Stores providers handed to the constructor or to create, then writes their values into a given
 * PlaylistActivity when injectMembers runs. The base-class fields go through the shared
 * BaseActivityMembersInjector helpers, which receive the providers themselves rather than
 * instances. Unlike the Album, Artist and AutoPlaylist injectors, no provider here is both passed
 * to a helper and read again for a subclass field. This class calls get() directly only on the
 * three subclass providers.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import com.braledor.fl.moodbeatsmp.activities.BaseActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

/**
 * Fills a PlaylistActivity from seven providers. The four base-class fields come first, then the three
 * fields declared on PlaylistActivity.
 */
public final class PlaylistActivityMembersInjector implements dagger.MembersInjector<PlaylistActivity> {
    private final javax.inject.Provider<PrefStore> prefStoreProvider;
    private final javax.inject.Provider<ConfigStore> configStoreProvider;
    private final javax.inject.Provider<PlayerController> playerProvider;
    /**
     * Holds the ImageStore provider, passed in as imageStoreProvider.
     */
    private final javax.inject.Provider<ImageStore> storeProvider;
    /**
     * Source of the UserPlaylistStore written to the activity's playlistStore field.
     */
    private final javax.inject.Provider<UserPlaylistStore> playlistStoreProvider;
    private final javax.inject.Provider<PlayCountStore> playCountStoreProvider;
    private final javax.inject.Provider<MusicStore> musicStoreProvider;

    public PlaylistActivityMembersInjector(javax.inject.Provider<PrefStore> prefStoreProvider, javax.inject.Provider<ConfigStore> configStoreProvider, javax.inject.Provider<PlayerController> playerProvider, javax.inject.Provider<ImageStore> imageStoreProvider, javax.inject.Provider<UserPlaylistStore> playlistStoreProvider, javax.inject.Provider<PlayCountStore> playCountStoreProvider, javax.inject.Provider<MusicStore> musicStoreProvider) {
        // These asserts are checked only when assertions are enabled. With them off, a null
        // provider is kept and the failure appears later, when that provider is used.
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
        assert musicStoreProvider != null;
        this.musicStoreProvider = musicStoreProvider;
    }

    /**
     * Static factory equal to the constructor, typed as the dagger.MembersInjector interface; a
     * new injector is made on every call, with no caching.
     */
    public static dagger.MembersInjector<PlaylistActivity> create(javax.inject.Provider<PrefStore> prefStoreProvider, javax.inject.Provider<ConfigStore> configStoreProvider, javax.inject.Provider<PlayerController> playerProvider, javax.inject.Provider<ImageStore> imageStoreProvider, javax.inject.Provider<UserPlaylistStore> playlistStoreProvider, javax.inject.Provider<PlayCountStore> playCountStoreProvider, javax.inject.Provider<MusicStore> musicStoreProvider) {
        return new PlaylistActivityMembersInjector(prefStoreProvider, configStoreProvider, playerProvider, imageStoreProvider, playlistStoreProvider, playCountStoreProvider, musicStoreProvider);
    }

    @Override
    public void injectMembers(PlaylistActivity playlistActivity) {
        // A null activity is rejected before any provider is read or passed on.
        if (playlistActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If any step throws, the fields set by earlier steps keep their values and later ones
        // stay unassigned.
        BaseActivityMembersInjector.injectSettings(playlistActivity, this.prefStoreProvider);
        BaseActivityMembersInjector.injectThemeManager(playlistActivity, this.configStoreProvider);
        BaseActivityMembersInjector.injectPlayer(playlistActivity, this.playerProvider);
        BaseActivityMembersInjector.injectImageStore(playlistActivity, this.storeProvider);
        // get() is called once per field, at injection time.
        playlistActivity.playlistStore = this.playlistStoreProvider.get();
        playlistActivity.playCountStore = this.playCountStoreProvider.get();
        playlistActivity.musicStore = this.musicStoreProvider.get();
    }
}
