/*
 * Fills the dependency fields of a NowPlayingControllerViewModel for Dagger member injection. The
 * constructor, or create, captures six javax.inject.Provider instances. Each injectMembers call
 * asks every provider for a value and writes it straight into the matching field of the view
 * model. The fields are assigned directly, so they cannot be private to the view model. Whether
 * get() returns a new or a shared object is decided by each Provider.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.data.store.AnalysisStore;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

public final class NowPlayingControllerViewModelInjector implements dagger.MembersInjector<NowPlayingControllerViewModel>
{
    /**
     * The provider fields are read only in injectMembers, and the values they yield are not kept
     * here.
     */
    private final javax.inject.Provider<MusicStore> musicStoreProvider;
    /**
     * Supplies the ConfigStore that injectMembers writes into mThemeStore.
     */
    private final javax.inject.Provider<ConfigStore> themeStoreProvider;
    private final javax.inject.Provider<PrefStore> prefStoreProvider;
    private final javax.inject.Provider<PlayerController> playerControllerProvider;
    private final javax.inject.Provider<ImageStore> imageStoreProvider;
    /**
     * Supplies a AnalysisStore, which is stored into mProcessor.
     */
    private final javax.inject.Provider<AnalysisStore> processorProvider;
    
    public NowPlayingControllerViewModelInjector(final javax.inject.Provider<MusicStore> musicStoreProvider, final javax.inject.Provider<ConfigStore> themeStoreProvider, final javax.inject.Provider<PrefStore> prefStoreProvider, final javax.inject.Provider<PlayerController> playerControllerProvider, final javax.inject.Provider<ImageStore> imageStoreProvider, final javax.inject.Provider<AnalysisStore> processorProvider) {
        // These asserts run only when assertions are enabled. Without them a null provider is
        // stored, and injectMembers then throws NullPointerException when it calls get() on it.
        assert musicStoreProvider != null;
        this.musicStoreProvider = musicStoreProvider;
        assert themeStoreProvider != null;
        this.themeStoreProvider = themeStoreProvider;
        assert prefStoreProvider != null;
        this.prefStoreProvider = prefStoreProvider;
        assert playerControllerProvider != null;
        this.playerControllerProvider = playerControllerProvider;
        assert imageStoreProvider != null;
        this.imageStoreProvider = imageStoreProvider;
        assert processorProvider != null;
        this.processorProvider = processorProvider;
    }
    
    /**
     * Static factory taking the constructor's argument order. Every Provider has a different type
     * argument, so swapping two arguments fails to compile.
     */
    public static dagger.MembersInjector<NowPlayingControllerViewModel> create(final javax.inject.Provider<MusicStore> musicStoreProvider, final javax.inject.Provider<ConfigStore> themeStoreProvider, final javax.inject.Provider<PrefStore> prefStoreProvider, final javax.inject.Provider<PlayerController> playerControllerProvider, final javax.inject.Provider<ImageStore> imageStoreProvider, final javax.inject.Provider<AnalysisStore> processorProvider) {
        return new NowPlayingControllerViewModelInjector(musicStoreProvider, themeStoreProvider, prefStoreProvider, playerControllerProvider, imageStoreProvider, processorProvider);
    }
    
    @Override
    public void injectMembers(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        // A null target is rejected before any provider is queried, so no get() call happens for
        // it.
        if (nowPlayingControllerViewModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() is called once per injection, in this order; if one throws, the
        // fields above are already set and those below keep their old values.
        nowPlayingControllerViewModel.mMusicStore = this.musicStoreProvider.get();
        nowPlayingControllerViewModel.mThemeStore = this.themeStoreProvider.get();
        nowPlayingControllerViewModel.mPrefStore = this.prefStoreProvider.get();
        nowPlayingControllerViewModel.mPlayerController = this.playerControllerProvider.get();
        nowPlayingControllerViewModel.mImageStore = this.imageStoreProvider.get();
        nowPlayingControllerViewModel.mProcessor = this.processorProvider.get();
    }
}
