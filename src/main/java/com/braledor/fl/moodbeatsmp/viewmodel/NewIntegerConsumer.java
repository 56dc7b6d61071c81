package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Casts each received value to Integer; a value of another type throws ClassCastException before
 * the view model is called.
 */
final class NewIntegerConsumer implements rx.functions.Action1
{
    private final NowPlayingControllerViewModel viewModel;
    
    private NewIntegerConsumer(final NowPlayingControllerViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static rx.functions.Action1 create(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        return new NewIntegerConsumer(nowPlayingControllerViewModel);
    }
    
    @Override
    public void call(final Object o) {
        this.viewModel._lambda$new$1((Integer)o);
    }
}
