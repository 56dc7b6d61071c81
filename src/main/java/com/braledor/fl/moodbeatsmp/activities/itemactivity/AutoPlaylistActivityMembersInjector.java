package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import com.braledor.fl.moodbeatsmp.activities.BaseActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;
import com.braledor.fl.moodbeatsmp.data.store.PlaylistStore2;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

/**
 * Same providers as the playlist injector, but this also sets prefStore on AutoPlaylistActivity
 * itself.
 */
public final class AutoPlaylistActivityMembersInjector implements a.a_2<AutoPlaylistActivity> {
    private final javax.a.a_2<PrefStore> prefStoreProvider;
    private final javax.a.a_2<ConfigStore> configStoreProvider;
    private final javax.a.a_2<PlayerController> playerProvider;
    private final javax.a.a_2<ImageStore> storeProvider;
    private final javax.a.a_2<PlaylistStore2> playlistStoreProvider;
    private final javax.a.a_2<PlayCountStore> playCountStoreProvider;

    public AutoPlaylistActivityMembersInjector(javax.a.a_2<PrefStore> prefStoreProvider, javax.a.a_2<ConfigStore> configStoreProvider, javax.a.a_2<PlayerController> playerProvider, javax.a.a_2<ImageStore> imageStoreProvider, javax.a.a_2<PlaylistStore2> playlistStoreProvider, javax.a.a_2<PlayCountStore> playCountStoreProvider) {
        // Enforced only when assertions are enabled.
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

    public static a.a_2<AutoPlaylistActivity> create(javax.a.a_2<PrefStore> prefStoreProvider, javax.a.a_2<ConfigStore> configStoreProvider, javax.a.a_2<PlayerController> playerProvider, javax.a.a_2<ImageStore> imageStoreProvider, javax.a.a_2<PlaylistStore2> playlistStoreProvider, javax.a.a_2<PlayCountStore> playCountStoreProvider) {
        return new AutoPlaylistActivityMembersInjector(prefStoreProvider, configStoreProvider, playerProvider, imageStoreProvider, playlistStoreProvider, playCountStoreProvider);
    }

    @Override
    public void a(AutoPlaylistActivity autoPlaylistActivity) {
        // A null target is rejected before any provider is read.
        if (autoPlaylistActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectSongStore(autoPlaylistActivity, this.prefStoreProvider);
        BaseActivityMembersInjector.injectPlaylistStore(autoPlaylistActivity, this.configStoreProvider);
        BaseActivityMembersInjector.injectPlayer(autoPlaylistActivity, this.playerProvider);
        BaseActivityMembersInjector.injectPurchaseStore(autoPlaylistActivity, this.storeProvider);
        autoPlaylistActivity.playlistStore = this.playlistStoreProvider.b();
        autoPlaylistActivity.playCountStore = this.playCountStoreProvider.b();
        // prefStoreProvider was already handed to injectSongStore above. b() is called again, so
        // whether both fields hold one object depends on that provider.
        autoPlaylistActivity.prefStore = this.prefStoreProvider.b();
    }
}
