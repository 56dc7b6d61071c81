package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.Song;

/**
 * Casts each received value to Song and passes it to setSong on the view model it was created for.
 */
final class SongConsumer implements e.c.b_2
{
    private final NowPlayingControllerViewModel viewModel;
    
    private SongConsumer(final NowPlayingControllerViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static e.c.b_2 create(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        return new SongConsumer(nowPlayingControllerViewModel);
    }
    
    @Override
    public void a(final Object o) {
        this.viewModel.setSong((Song)o);
    }
}
