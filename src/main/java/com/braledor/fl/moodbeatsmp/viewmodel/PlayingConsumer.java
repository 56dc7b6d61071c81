/*
 * Pushes the playing state into the controller view model: call casts each emitted item to Boolean
 * and passes it to setPlaying on the view model given to create.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

final class PlayingConsumer implements rx.functions.Action1
{
    private final NowPlayingControllerViewModel viewModel;
    
    private PlayingConsumer(final NowPlayingControllerViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static rx.functions.Action1 create(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        return new PlayingConsumer(nowPlayingControllerViewModel);
    }
    
    @Override
    public void call(final Object o) {
        // The cast fails with ClassCastException if the stream emits anything other than a
        // Boolean.
        this.viewModel.setPlaying((Boolean)o);
    }
}
