/*
 * Routes clicks on the more-info control to NowPlayingControllerViewModel.onMoreInfoClick, passing
 * the clicked View.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

final class MoreInfoClickListener implements View.OnClickListener
{
    private final NowPlayingControllerViewModel viewModel;
    
    private MoreInfoClickListener(final NowPlayingControllerViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static View.OnClickListener create(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        return new MoreInfoClickListener(nowPlayingControllerViewModel);
    }
    
    @Override
    public void onClick(final View view) {
        // The View is forwarded unchanged, so the view model can anchor or inspect the control
        // that was pressed.
        this.viewModel.onMoreInfoClick(view);
    }
}
