package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Song;

/**
 * Casts each received value to Song and passes it to setSong on the details view model it was
 * created for.
 */
final class NowPlayingDetailsSongConsumer implements e.c.b_2
{
    private final NowPlayingDetailsViewModel viewModel;
    
    private NowPlayingDetailsSongConsumer(final NowPlayingDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static e.c.b_2 create(final NowPlayingDetailsViewModel nowPlayingDetailsViewModel) {
        return new NowPlayingDetailsSongConsumer(nowPlayingDetailsViewModel);
    }
    
    @Override
    public void a(final Object o) {
        this.viewModel.setSong((Song)o);
    }
}
