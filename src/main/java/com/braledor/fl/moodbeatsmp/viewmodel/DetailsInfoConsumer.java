/*
 * Feeds analysis results to the details screen: call casts each emitted item to AnalyzedTrack and
 * passes it to onAnalyzedTrack of the NowPlayingDetailsViewModel given to create.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.AnalyzedTrack;

final class DetailsInfoConsumer implements rx.functions.Action1
{
    private final NowPlayingDetailsViewModel viewModel;
    
    private DetailsInfoConsumer(final NowPlayingDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static rx.functions.Action1 create(final NowPlayingDetailsViewModel nowPlayingDetailsViewModel) {
        return new DetailsInfoConsumer(nowPlayingDetailsViewModel);
    }
    
    @Override
    public void call(final Object o) {
        // Any item that is not an AnalyzedTrack fails this cast with ClassCastException.
        this.viewModel.onAnalyzedTrack((AnalyzedTrack)o);
    }
}
