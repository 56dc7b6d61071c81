/*
 * Fills the dependency fields of an ArtistActivity from six javax.inject providers, one of them
 * the ArtistService provider. The constructor or create stores them. injectMembers first hands
 * four providers to the shared BaseActivityMembersInjector helpers, then sets the fields declared
 * on ArtistActivity. The PrefStore and ConfigStore providers each feed two places, so both are
 * passed to a helper and also read directly with get().
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import com.braledor.fl.moodbeatsmp.activities.BaseActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;
import com.braledor.fl.moodbeatsmp.api.remote.service.ArtistService;

public final class ArtistActivityMembersInjector implements dagger.MembersInjector<ArtistActivity> {
    private final javax.inject.Provider<PrefStore> prefStoreProvider;
    private final javax.inject.Provider<ConfigStore> configStoreProvider;
    private final javax.inject.Provider<PlayerController> playerProvider;
    /**
     * Holds the ImageStore provider, received under the parameter name imageStoreProvider.
     */
    private final javax.inject.Provider<ImageStore> storeProvider;
    private final javax.inject.Provider<MusicStore> musicStoreProvider;
    private final javax.inject.Provider<ArtistService> serviceProvider;

    public ArtistActivityMembersInjector(javax.inject.Provider<PrefStore> prefStoreProvider, javax.inject.Provider<ConfigStore> configStoreProvider, javax.inject.Provider<PlayerController> playerProvider, javax.inject.Provider<ImageStore> imageStoreProvider, javax.inject.Provider<MusicStore> musicStoreProvider, javax.inject.Provider<ArtistService> serviceProvider) {
        // These asserts are checked only with assertions enabled. Without them a null provider is
        // accepted here and fails later, when get() is called on it.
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
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Static factory that returns a new injector for the same six providers, typed as the
     * dagger.MembersInjector interface; nothing is cached between calls.
     */
    public static dagger.MembersInjector<ArtistActivity> create(javax.inject.Provider<PrefStore> prefStoreProvider, javax.inject.Provider<ConfigStore> configStoreProvider, javax.inject.Provider<PlayerController> playerProvider, javax.inject.Provider<ImageStore> imageStoreProvider, javax.inject.Provider<MusicStore> musicStoreProvider, javax.inject.Provider<ArtistService> serviceProvider) {
        return new ArtistActivityMembersInjector(prefStoreProvider, configStoreProvider, playerProvider, imageStoreProvider, musicStoreProvider, serviceProvider);
    }

    @Override
    public void injectMembers(ArtistActivity artistActivity) {
        // A null activity is rejected before any provider is read.
        if (artistActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectSettings(artistActivity, this.prefStoreProvider);
        BaseActivityMembersInjector.injectThemeManager(artistActivity, this.configStoreProvider);
        BaseActivityMembersInjector.injectPlayer(artistActivity, this.playerProvider);
        BaseActivityMembersInjector.injectImageStore(artistActivity, this.storeProvider);
        // Each get() runs at this point of the injection. If one throws, earlier fields keep their
        // values and later ones are left unset.
        artistActivity.musicStore = this.musicStoreProvider.get();
        artistActivity.artistService = this.serviceProvider.get();
        // prefStoreProvider and configStoreProvider were already passed to the base helpers. get()
        // is called on each again, so whether the fields share one object depends on those
        // providers.
        artistActivity.prefStore = this.prefStoreProvider.get();
        artistActivity.configStore = this.configStoreProvider.get();
    }
}
