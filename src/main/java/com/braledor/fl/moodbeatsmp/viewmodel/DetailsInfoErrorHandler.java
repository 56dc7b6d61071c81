/*
 * Handles errors from the details screen's track-analysis stream by passing the Throwable to
 * NowPlayingDetailsViewModel's static logAnalyzedTrackError.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

final class DetailsInfoErrorHandler implements rx.functions.Action1
{
    private static final DetailsInfoErrorHandler instance;
    
    static {
        // No fields, so one shared instance serves every getInstance call.
        instance = new DetailsInfoErrorHandler();
    }
    
    private DetailsInfoErrorHandler() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return DetailsInfoErrorHandler.instance;
    }
    
    @Override
    public void call(final Object o) {
        NowPlayingDetailsViewModel.logAnalyzedTrackError((Throwable)o);
    }
}
