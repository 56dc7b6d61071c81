/*
 * Dagger members injector for SearchActivity that fills its injected fields from six providers,
 * each set once in the constructor. create is a static factory that takes the same argument order
 * as the constructor, which differs from the field order. The settings and player providers are
 * each read twice in injectMembers.
 */
package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.UserPlaylistStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

public final class SearchActivityMembersInjector implements dagger.MembersInjector<SearchActivity> {
    private final javax.inject.Provider<PlayerController> playerProvider;
    private final javax.inject.Provider<MusicStore> musicStoreProvider;
    private final javax.inject.Provider<UserPlaylistStore> playlistStoreProvider;
    private final javax.inject.Provider<ImageStore> imageStoreProvider;
    private final javax.inject.Provider<PrefStore> settingsProvider;
    private final javax.inject.Provider<ConfigStore> themeManagerProvider;

    /**
     * The asserts run only when Java assertions are enabled. Otherwise a null provider is stored,
     * and the failure shows up as a NullPointerException at its first get() in injectMembers.
     */
    public SearchActivityMembersInjector(javax.inject.Provider<PrefStore> settingsProvider, javax.inject.Provider<ConfigStore> themeManagerProvider, javax.inject.Provider<PlayerController> playerProvider, javax.inject.Provider<ImageStore> imageStoreProvider, javax.inject.Provider<MusicStore> musicStoreProvider, javax.inject.Provider<UserPlaylistStore> playlistStoreProvider) {
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert themeManagerProvider != null;
        this.themeManagerProvider = themeManagerProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
        assert imageStoreProvider != null;
        this.imageStoreProvider = imageStoreProvider;
        assert musicStoreProvider != null;
        this.musicStoreProvider = musicStoreProvider;
        assert playlistStoreProvider != null;
        this.playlistStoreProvider = playlistStoreProvider;
    }

    /**
     * Each parameter has a distinct Provider type argument, so passing them in the wrong order
     * fails to compile.
     */
    public static dagger.MembersInjector<SearchActivity> create(javax.inject.Provider<PrefStore> settingsProvider, javax.inject.Provider<ConfigStore> themeManagerProvider, javax.inject.Provider<PlayerController> playerProvider, javax.inject.Provider<ImageStore> imageStoreProvider, javax.inject.Provider<MusicStore> musicStoreProvider, javax.inject.Provider<UserPlaylistStore> playlistStoreProvider) {
        return new SearchActivityMembersInjector(settingsProvider, themeManagerProvider, playerProvider, imageStoreProvider, musicStoreProvider, playlistStoreProvider);
    }

    /**
     * Null is rejected before any field is touched. settings and searchSettings come from separate
     * get() calls, as do playerController and searchPlayer, so whether each pair shares one object
     * depends on the provider.
     */
    @Override
    public void injectMembers(SearchActivity searchActivity) {
        if (searchActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base fields settings, themeManager, playerController and imageStore are
        // package-private in BaseActivity, which lets this injector in the same package write them
        // directly. They are filled before SearchActivity's own fields.
        searchActivity.settings = this.settingsProvider.get();
        searchActivity.themeManager = this.themeManagerProvider.get();
        searchActivity.playerController = this.playerProvider.get();
        searchActivity.imageStore = this.imageStoreProvider.get();
        searchActivity.musicStore = this.musicStoreProvider.get();
        searchActivity.playlistStore = this.playlistStoreProvider.get();
        searchActivity.searchSettings = this.settingsProvider.get();
        searchActivity.searchPlayer = this.playerProvider.get();
    }
}
