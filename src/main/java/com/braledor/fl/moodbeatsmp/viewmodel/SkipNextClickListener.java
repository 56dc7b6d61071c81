/*
 * Routes clicks on the skip-next control to NowPlayingControllerViewModel.onSkipNextClick with the
 * clicked View. create makes one listener bound to the given view model.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

final class SkipNextClickListener implements View.OnClickListener
{
    private final NowPlayingControllerViewModel viewModel;
    
    private SkipNextClickListener(final NowPlayingControllerViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static View.OnClickListener create(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        return new SkipNextClickListener(nowPlayingControllerViewModel);
    }
    
    @Override
    public void onClick(final View view) {
        // All skip behaviour lives in the view model; this only passes the View along.
        this.viewModel.onSkipNextClick(view);
    }
}
