package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Song;

/**
 * Casts each received value to Song and passes it to setSong on the details view model it was
 * created for.
 */
final class NowPlayingDetailsSongConsumer implements rx.functions.Action1
{
    private final NowPlayingDetailsViewModel viewModel;
    
    private NowPlayingDetailsSongConsumer(final NowPlayingDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static rx.functions.Action1 create(final NowPlayingDetailsViewModel nowPlayingDetailsViewModel) {
        return new NowPlayingDetailsSongConsumer(nowPlayingDetailsViewModel);
    }
    
    @Override
    public void call(final Object o) {
        this.viewModel.setSong((Song)o);
    }
}
