package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Casts each received value to Boolean and passes it to setPlaying on the details view model it
 * holds.
 */
final class DetailsPlayingConsumer implements e.c.b_2
{
    private final NowPlayingDetailsViewModel viewModel;
    
    private DetailsPlayingConsumer(final NowPlayingDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static e.c.b_2 create(final NowPlayingDetailsViewModel nowPlayingDetailsViewModel) {
        return new DetailsPlayingConsumer(nowPlayingDetailsViewModel);
    }
    
    @Override
    public void a(final Object o) {
        this.viewModel.setPlaying((Boolean)o);
    }
}
