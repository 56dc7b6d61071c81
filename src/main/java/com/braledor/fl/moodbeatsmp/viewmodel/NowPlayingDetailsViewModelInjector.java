/*
 * Performs Dagger member injection for NowPlayingDetailsViewModel: four javax.inject.Provider
 * instances are captured at construction, and on each injectMembers call each is queried once to
 * set the view model's player controller, preference store, image store and analysis store fields.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.data.store.AnalysisStore;
import com.braledor.fl.moodbeatsmp.data.store.ImageStore;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.player.PlayerController;

public final class NowPlayingDetailsViewModelInjector implements dagger.MembersInjector<NowPlayingDetailsViewModel>
{
    /**
     * Read only in injectMembers; the PlayerController it yields is written into
     * mPlayerController.
     */
    private final javax.inject.Provider<PlayerController> playerControllerProvider;
    private final javax.inject.Provider<PrefStore> prefStoreProvider;
    private final javax.inject.Provider<ImageStore> imageStoreProvider;
    /**
     * Supplies a AnalysisStore, which is stored into mProcessor.
     */
    private final javax.inject.Provider<AnalysisStore> processorProvider;
    
    public NowPlayingDetailsViewModelInjector(final javax.inject.Provider<PlayerController> playerControllerProvider, final javax.inject.Provider<PrefStore> prefStoreProvider, final javax.inject.Provider<ImageStore> imageStoreProvider, final javax.inject.Provider<AnalysisStore> processorProvider) {
        // Assertions are checked only when enabled. With them off, a null provider is stored and
        // later makes injectMembers throw NullPointerException at its get() call.
        assert playerControllerProvider != null;
        this.playerControllerProvider = playerControllerProvider;
        assert prefStoreProvider != null;
        this.prefStoreProvider = prefStoreProvider;
        assert imageStoreProvider != null;
        this.imageStoreProvider = imageStoreProvider;
        assert processorProvider != null;
        this.processorProvider = processorProvider;
    }
    
    /**
     * Factory matching the constructor's argument order. Each argument has a distinct Provider
     * type argument, so a swap is a compile error.
     */
    public static dagger.MembersInjector<NowPlayingDetailsViewModel> create(final javax.inject.Provider<PlayerController> playerControllerProvider, final javax.inject.Provider<PrefStore> prefStoreProvider, final javax.inject.Provider<ImageStore> imageStoreProvider, final javax.inject.Provider<AnalysisStore> processorProvider) {
        return new NowPlayingDetailsViewModelInjector(playerControllerProvider, prefStoreProvider, imageStoreProvider, processorProvider);
    }
    
    @Override
    public void injectMembers(final NowPlayingDetailsViewModel nowPlayingDetailsViewModel) {
        // The null check comes first, so no provider is queried for a missing target.
        if (nowPlayingDetailsViewModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() is called once per injection, in this order; if one throws, the
        // fields above are already set and those below are left as they were.
        nowPlayingDetailsViewModel.mPlayerController = this.playerControllerProvider.get();
        nowPlayingDetailsViewModel.mPrefStore = this.prefStoreProvider.get();
        nowPlayingDetailsViewModel.mImageStore = this.imageStoreProvider.get();
        nowPlayingDetailsViewModel.mProcessor = this.processorProvider.get();
    }
}
