package com.braledor.fl.moodbeatsmp.viewmodel;

import com.braledor.fl.moodbeatsmp.models.ArtworkPalette;

/**
 * Despite the class name, each received value is cast to ArtworkPalette; any other type throws
 * ClassCastException.
 */
final class SetSongConsumer implements e.c.b_2
{
    private final NowPlayingDetailsViewModel viewModel;
    
    private SetSongConsumer(final NowPlayingDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static e.c.b_2 create(final NowPlayingDetailsViewModel nowPlayingDetailsViewModel) {
        return new SetSongConsumer(nowPlayingDetailsViewModel);
    }
    
    @Override
    public void a(final Object o) {
        this.viewModel._lambda$setSong$2((ArtworkPalette)o);
    }
}
