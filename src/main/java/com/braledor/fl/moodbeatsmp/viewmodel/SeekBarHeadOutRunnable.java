/*
 * Wraps NowPlayingControllerViewModel.animateSeekBarHeadOut as a Runnable, so the seek bar
 * head-out animation can be scheduled or posted to run later.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

final class SeekBarHeadOutRunnable implements Runnable
{
    private final NowPlayingControllerViewModel viewModel;
    
    private SeekBarHeadOutRunnable(final NowPlayingControllerViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static Runnable create(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        return new SeekBarHeadOutRunnable(nowPlayingControllerViewModel);
    }
    
    @Override
    public void run() {
        // Runs on whatever thread executes this Runnable.
        this.viewModel.animateSeekBarHeadOut();
    }
}
