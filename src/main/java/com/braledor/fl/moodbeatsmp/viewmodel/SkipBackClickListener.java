/*
 * Routes clicks on the skip-back control to NowPlayingControllerViewModel.onSkipBackClick, passing
 * the clicked View. create returns one listener bound to the given view model.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

final class SkipBackClickListener implements View.OnClickListener
{
    private final NowPlayingControllerViewModel viewModel;
    
    private SkipBackClickListener(final NowPlayingControllerViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static View.OnClickListener create(final NowPlayingControllerViewModel nowPlayingControllerViewModel) {
        return new SkipBackClickListener(nowPlayingControllerViewModel);
    }
    
    @Override
    public void onClick(final View view) {
        // The listener adds no logic of its own; the view model decides what skipping back does.
        this.viewModel.onSkipBackClick(view);
    }
}
