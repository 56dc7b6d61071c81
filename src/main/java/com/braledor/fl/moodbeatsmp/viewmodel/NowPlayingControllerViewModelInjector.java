package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.data.store.BackupRestorer;
import com.braledor.fl.moodbeatsmp.data.store.ConfigStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.MusicStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

/**
 * Fills the six store and controller fields of a NowPlayingControllerViewModel from the providers
 * given at construction; it sets nothing else.
 */
public final class NowPlayingControllerViewModelInjector implements a.a_2<NowPlayingControllerViewModel>
{
    private final javax.a.a_2<MusicStore> musicStoreProvider;
    /**
     * Supplies a ConfigStore, which is stored into mThemeStore.
     */
    private final javax.a.a_2<ConfigStore> themeStoreProvider;
    private final javax.a.a_2<PrefStore> prefStoreProvider;
    private final javax.a.a_2<PlayerController> playerControllerProvider;
    private final javax.a.a_2<ImageStore> imageStoreProvider;
    /**
     * Supplies a BackupRestorer, which is stored into mProcessor.
     */
    private final javax.a.a_2<BackupRestorer> processorProvider;
    
    public NowPlayingControllerViewModelInjector(final javax.a.a_2<MusicStore> musicStoreProvider, final javax.a.a_2<ConfigStore> themeStoreProvider, final javax.a.a_2<PrefStore> prefStoreProvider, final javax.a.a_2<PlayerController> playerControllerProvider, final javax.a.a_2<ImageStore> imageStoreProvider, final javax.a.a_2<BackupRestorer> processorProvider) {
        // These asserts only run with assertions enabled; otherwise a null provider is stored here
        // and only fails at injection with NullPointerException.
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
    
    public static a.a_2<NowPlayingControllerViewModel> create(final javax.a.a_2<MusicStore> musicStoreProvider, final javax.a.a_2<ConfigStore> themeStoreProvider, final javax.a.a_2<PrefStore> prefStoreProvider, final javax.a.a_2<PlayerController> playerControllerProvider, final javax.a.a_2<ImageStore> imageStoreProvider, final javax.a.a_2<BackupRestorer> processorProvider) {
        return new NowPlayingControllerViewModelInjector(musicStoreProvider, themeStoreProvider, prefStoreProvider, playerControllerProvider, imageStoreProvider, processorProvider);
    }
    
    @Override
    public void a(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        // A null target is rejected before any provider is asked for a value.
        if (nowPlayingControllerViewModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's b() is called once per injection, in this order; if one throws, the
        // fields above are already set and those below keep their old values.
        nowPlayingControllerViewModel.mMusicStore = this.musicStoreProvider.b();
        nowPlayingControllerViewModel.mThemeStore = this.themeStoreProvider.b();
        nowPlayingControllerViewModel.mPrefStore = this.prefStoreProvider.b();
        nowPlayingControllerViewModel.mPlayerController = this.playerControllerProvider.b();
        nowPlayingControllerViewModel.mImageStore = this.imageStoreProvider.b();
        nowPlayingControllerViewModel.mProcessor = this.processorProvider.b();
    }
}
