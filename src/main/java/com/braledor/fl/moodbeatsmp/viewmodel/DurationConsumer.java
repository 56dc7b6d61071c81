/*
 * Pushes duration values into the controller view model: call casts each emitted item to Integer
 * and passes it to setDuration.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

final class DurationConsumer implements rx.functions.Action1
{
    private final NowPlayingControllerViewModel viewModel;
    
    private DurationConsumer(final NowPlayingControllerViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static rx.functions.Action1 create(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        return new DurationConsumer(nowPlayingControllerViewModel);
    }
    
    @Override
    public void call(final Object o) {
        // The cast fails with ClassCastException if the stream emits a non-Integer.
        this.viewModel.setDuration((Integer)o);
    }
}
