package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;

/**
 * Passes each received value, cast to AnalyzedTrack, to its view model; any other type throws
 * ClassCastException at the cast.
 */
final class NowPlayingDetailedInfoConsumer implements rx.functions.Action1
{
    private final NowPlayingControllerViewModel viewModel;
    
    private NowPlayingDetailedInfoConsumer(final NowPlayingControllerViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static rx.functions.Action1 create(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        return new NowPlayingDetailedInfoConsumer(nowPlayingControllerViewModel);
    }
    
    @Override
    public void call(final Object o) {
        this.viewModel.onAnalyzedTrack((AnalyzedTrack)o);
    }
}
