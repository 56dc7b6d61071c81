/*
 * Fills the dependency fields of an AlbumActivity from five javax.inject providers. The
 * constructor or the static create factory stores the providers. injectMembers then reads them in
 * a fixed order: it first hands four providers to the shared BaseActivityMembersInjector helpers,
 * then sets the two fields declared on AlbumActivity. The PrefStore provider feeds two places, so
 * get() is called on it directly and it is also passed to injectSettings.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import com.braledor.fl.moodbeatsmp.activities.BaseActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

public final class AlbumActivityMembersInjector implements dagger.MembersInjector<AlbumActivity> {
    private final javax.inject.Provider<PrefStore> prefStoreProvider;
    private final javax.inject.Provider<ConfigStore> configStoreProvider;
    private final javax.inject.Provider<PlayerController> playerProvider;
    /**
     * Holds the ImageStore provider, which the constructor and create receive as
     * imageStoreProvider.
     */
    private final javax.inject.Provider<ImageStore> storeProvider;
    private final javax.inject.Provider<MusicStore> musicStoreProvider;

    public AlbumActivityMembersInjector(javax.inject.Provider<PrefStore> prefStoreProvider, javax.inject.Provider<ConfigStore> configStoreProvider, javax.inject.Provider<PlayerController> playerProvider, javax.inject.Provider<ImageStore> imageStoreProvider, javax.inject.Provider<MusicStore> musicStoreProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // without complaint and fails later, when it is used.
        assert prefStoreProvider != null;
        this.prefStoreProvider = prefStoreProvider;
        assert configStoreProvider != null;
        this.configStoreProvider = configStoreProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
        assert imageStoreProvider != null;
        this.storeProvider = imageStoreProvider;
        assert musicStoreProvider != null;
        this.musicStoreProvider = musicStoreProvider;
    }

    public static dagger.MembersInjector<AlbumActivity> create(javax.inject.Provider<PrefStore> prefStoreProvider, javax.inject.Provider<ConfigStore> configStoreProvider, javax.inject.Provider<PlayerController> playerProvider, javax.inject.Provider<ImageStore> imageStoreProvider, javax.inject.Provider<MusicStore> musicStoreProvider) {
        return new AlbumActivityMembersInjector(prefStoreProvider, configStoreProvider, playerProvider, imageStoreProvider, musicStoreProvider);
    }

    @Override
    public void injectMembers(AlbumActivity albumActivity) {
        // A null target is rejected before any provider is read or passed on.
        if (albumActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectSettings(albumActivity, this.prefStoreProvider);
        BaseActivityMembersInjector.injectThemeManager(albumActivity, this.configStoreProvider);
        BaseActivityMembersInjector.injectPlayer(albumActivity, this.playerProvider);
        BaseActivityMembersInjector.injectImageStore(albumActivity, this.storeProvider);
        // If a get() call throws, the fields assigned before it keep their values and the later
        // ones stay unassigned.
        albumActivity.musicStore = this.musicStoreProvider.get();
        albumActivity.prefStore = this.prefStoreProvider.get();
    }
}
