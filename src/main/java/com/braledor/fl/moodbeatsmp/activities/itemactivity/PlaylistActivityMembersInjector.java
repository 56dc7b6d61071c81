package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import com.braledor.fl.moodbeatsmp.activities.BaseActivityMembersInjector;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.PlayCountStore;
import com.braledor.fl.moodbeatsmp.data.store.PlaylistStore2;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

/**
 * Fills a PlaylistActivity from six providers. The four base-class fields come first, then the two
 * fields declared on PlaylistActivity.
 */
public final class PlaylistActivityMembersInjector implements a.a_2<PlaylistActivity> {
    private final javax.a.a_2<PrefStore> prefStoreProvider;
    private final javax.a.a_2<ConfigStore> configStoreProvider;
    private final javax.a.a_2<PlayerController> playerProvider;
    private final javax.a.a_2<ImageStore> storeProvider;
    private final javax.a.a_2<PlaylistStore2> playlistStoreProvider;
    private final javax.a.a_2<PlayCountStore> playCountStoreProvider;

    public PlaylistActivityMembersInjector(javax.a.a_2<PrefStore> prefStoreProvider, javax.a.a_2<ConfigStore> configStoreProvider, javax.a.a_2<PlayerController> playerProvider, javax.a.a_2<ImageStore> imageStoreProvider, javax.a.a_2<PlaylistStore2> playlistStoreProvider, javax.a.a_2<PlayCountStore> playCountStoreProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails later, when it is first used.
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

    public static a.a_2<PlaylistActivity> create(javax.a.a_2<PrefStore> prefStoreProvider, javax.a.a_2<ConfigStore> configStoreProvider, javax.a.a_2<PlayerController> playerProvider, javax.a.a_2<ImageStore> imageStoreProvider, javax.a.a_2<PlaylistStore2> playlistStoreProvider, javax.a.a_2<PlayCountStore> playCountStoreProvider) {
        return new PlaylistActivityMembersInjector(prefStoreProvider, configStoreProvider, playerProvider, imageStoreProvider, playlistStoreProvider, playCountStoreProvider);
    }

    @Override
    public void a(PlaylistActivity playlistActivity) {
        // A null target is rejected before any provider is touched.
        if (playlistActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The four base helpers take the first four providers in this order. Each helper receives
        // the provider, not a value.
        BaseActivityMembersInjector.injectSongStore(playlistActivity, this.prefStoreProvider);
        BaseActivityMembersInjector.injectPlaylistStore(playlistActivity, this.configStoreProvider);
        BaseActivityMembersInjector.injectPlayer(playlistActivity, this.playerProvider);
        BaseActivityMembersInjector.injectPurchaseStore(playlistActivity, this.storeProvider);
        // b() is called once per field, at injection time.
        playlistActivity.playlistStore = this.playlistStoreProvider.b();
        playlistActivity.playCountStore = this.playCountStoreProvider.b();
    }
}
