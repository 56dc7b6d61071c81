/*
 * Routes clicks on the play/pause control to NowPlayingControllerViewModel.onTogglePlayClick,
 * passing the clicked View. create returns one listener bound to the view model it is given.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

final class TogglePlayClickListener implements View.OnClickListener
{
    private final NowPlayingControllerViewModel viewModel;
    
    private TogglePlayClickListener(final NowPlayingControllerViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static View.OnClickListener create(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        return new TogglePlayClickListener(nowPlayingControllerViewModel);
    }
    
    @Override
    public void onClick(final View view) {
        // Toggling is left entirely to the view model; the View is forwarded unchanged.
        this.viewModel.onTogglePlayClick(view);
    }
}
