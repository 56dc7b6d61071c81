/*
 * Feeds each emitted value to NowPlayingControllerViewModel.setPosition. Each create call returns
 * a new consumer tied for its life to the view model passed in, so separate subscriptions never
 * share one.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Casts each received value to Integer; a value of another type throws ClassCastException before
 * the view model is called.
 */
final class PositionConsumer implements rx.functions.Action1
{
    /**
     * The only state; every emitted value is forwarded to it.
     */
    private final NowPlayingControllerViewModel viewModel;
    
    private PositionConsumer(final NowPlayingControllerViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static rx.functions.Action1 create(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        return new PositionConsumer(nowPlayingControllerViewModel);
    }
    
    @Override
    public void call(final Object o) {
        this.viewModel.setPosition((Integer)o);
    }
}
