/*
 * Pushes the playing state into the details view model: each emitted item is cast to Boolean and
 * passed to setPlaying.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

final class DetailsPlayingConsumer implements rx.functions.Action1
{
    private final NowPlayingDetailsViewModel viewModel;
    
    private DetailsPlayingConsumer(final NowPlayingDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static rx.functions.Action1 create(final NowPlayingDetailsViewModel nowPlayingDetailsViewModel) {
        return new DetailsPlayingConsumer(nowPlayingDetailsViewModel);
    }
    
    @Override
    public void call(final Object o) {
        // An item of any other type fails here with ClassCastException.
        this.viewModel.setPlaying((Boolean)o);
    }
}
