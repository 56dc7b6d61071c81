package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.data.store.BackupRestorer;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

/**
 * Fills the four fields of a NowPlayingDetailsViewModel from its providers; unlike the controller
 * injector it takes no music or config store.
 */
public final class NowPlayingDetailsViewModelInjector implements a.a_2<NowPlayingDetailsViewModel>
{
    private final javax.a.a_2<PlayerController> playerControllerProvider;
    private final javax.a.a_2<PrefStore> prefStoreProvider;
    private final javax.a.a_2<ImageStore> imageStoreProvider;
    /**
     * Supplies a BackupRestorer, which is stored into mProcessor.
     */
    private final javax.a.a_2<BackupRestorer> processorProvider;
    
    public NowPlayingDetailsViewModelInjector(final javax.a.a_2<PlayerController> playerControllerProvider, final javax.a.a_2<PrefStore> prefStoreProvider, final javax.a.a_2<ImageStore> imageStoreProvider, final javax.a.a_2<BackupRestorer> processorProvider) {
        // These asserts only run with assertions enabled; otherwise a null provider is stored and
        // fails at injection with NullPointerException.
        assert playerControllerProvider != null;
        this.playerControllerProvider = playerControllerProvider;
        assert prefStoreProvider != null;
        this.prefStoreProvider = prefStoreProvider;
        assert imageStoreProvider != null;
        this.imageStoreProvider = imageStoreProvider;
        assert processorProvider != null;
        this.processorProvider = processorProvider;
    }
    
    public static a.a_2<NowPlayingDetailsViewModel> create(final javax.a.a_2<PlayerController> playerControllerProvider, final javax.a.a_2<PrefStore> prefStoreProvider, final javax.a.a_2<ImageStore> imageStoreProvider, final javax.a.a_2<BackupRestorer> processorProvider) {
        return new NowPlayingDetailsViewModelInjector(playerControllerProvider, prefStoreProvider, imageStoreProvider, processorProvider);
    }
    
    @Override
    public void a(final NowPlayingDetailsViewModel nowPlayingDetailsViewModel) {
        if (nowPlayingDetailsViewModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's b() is called once per injection, in this order; if one throws, the
        // fields above are already set and those below are left as they were.
        nowPlayingDetailsViewModel.mPlayerController = this.playerControllerProvider.b();
        nowPlayingDetailsViewModel.mPrefStore = this.prefStoreProvider.b();
        nowPlayingDetailsViewModel.mImageStore = this.imageStoreProvider.b();
        nowPlayingDetailsViewModel.mProcessor = this.processorProvider.b();
    }
}
