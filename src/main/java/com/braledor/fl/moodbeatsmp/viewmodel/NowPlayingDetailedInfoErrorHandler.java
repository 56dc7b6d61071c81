package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Holds no state, so one shared instance serves every caller; it calls a static method and needs
 * no view model.
 */
final class NowPlayingDetailedInfoErrorHandler implements rx.functions.Action1
{
    private static final NowPlayingDetailedInfoErrorHandler instance;
    
    static {
        instance = new NowPlayingDetailedInfoErrorHandler();
    }
    
    private NowPlayingDetailedInfoErrorHandler() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return NowPlayingDetailedInfoErrorHandler.instance;
    }
    
    @Override
    public void call(final Object o) {
        NowPlayingControllerViewModel.logAnalyzedTrackError((Throwable)o);
    }
}
