package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Casts each received value to Boolean and passes it to setPlaying on its view model.
 */
final class PlayingConsumer implements e.c.b_2
{
    private final NowPlayingControllerViewModel viewModel;
    
    private PlayingConsumer(final NowPlayingControllerViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static e.c.b_2 create(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        return new PlayingConsumer(nowPlayingControllerViewModel);
    }
    
    @Override
    public void a(final Object o) {
        this.viewModel.setPlaying((Boolean)o);
    }
}
