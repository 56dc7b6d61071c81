package com.braledor.fl.moodbeatsmp.activities;

import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PlaylistStore2;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

/**
 * Fills the fields SearchActivity inherits from BaseActivity as well as its own.
 */
public final class SearchActivityMembersInjector implements a.a_2<SearchActivity> {
    private final javax.a.a_2<PlayerController> playerProvider;
    private final javax.a.a_2<MusicStore> searchProvider;
    private final javax.a.a_2<PlaylistStore2> historyProvider;
    private final javax.a.a_2<ImageStore> songRepositoryProvider;
    private final javax.a.a_2<PrefStore> settingsProvider;
    private final javax.a.a_2<ConfigStore> themeManagerProvider;

    public SearchActivityMembersInjector(javax.a.a_2<PrefStore> settingsProvider, javax.a.a_2<ConfigStore> themeManagerProvider, javax.a.a_2<PlayerController> playerProvider, javax.a.a_2<ImageStore> songRepositoryProvider, javax.a.a_2<MusicStore> searchProvider, javax.a.a_2<PlaylistStore2> historyProvider) {
        // assert runs only when assertions are enabled. Otherwise a null provider is stored and
        // causes a NullPointerException on the first injection.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert themeManagerProvider != null;
        this.themeManagerProvider = themeManagerProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
        assert songRepositoryProvider != null;
        this.songRepositoryProvider = songRepositoryProvider;
        assert searchProvider != null;
        this.searchProvider = searchProvider;
        assert historyProvider != null;
        this.historyProvider = historyProvider;
    }

    public static a.a_2<SearchActivity> create(javax.a.a_2<PrefStore> settingsProvider, javax.a.a_2<ConfigStore> themeManagerProvider, javax.a.a_2<PlayerController> playerProvider, javax.a.a_2<ImageStore> songRepositoryProvider, javax.a.a_2<MusicStore> searchProvider, javax.a.a_2<PlaylistStore2> historyProvider) {
        return new SearchActivityMembersInjector(settingsProvider, themeManagerProvider, playerProvider, songRepositoryProvider, searchProvider, historyProvider);
    }

    /**
     * Null is rejected before any field is touched. settings and searchSettings come from separate
     * b() calls, as do playerController and searchPlayer, so whether each pair shares one object
     * depends on the provider.
     */
    @Override
    public void a(SearchActivity searchActivity) {
        if (searchActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        searchActivity.settings = this.settingsProvider.b();
        searchActivity.themeManager = this.themeManagerProvider.b();
        searchActivity.playerController = this.playerProvider.b();
        searchActivity.songRepository = this.songRepositoryProvider.b();
        searchActivity.musicStore = this.searchProvider.b();
        searchActivity.playlistStore = this.historyProvider.b();
        searchActivity.searchSettings = this.settingsProvider.b();
        searchActivity.searchPlayer = this.playerProvider.b();
    }
}
