/*
 * Forwards view clicks to AlbumViewModel.onClickMenu with the clicked View. create builds one
 * listener for the given view model.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.View;

final class AlbumMenuClickListener implements View.OnClickListener
{
    private final AlbumViewModel viewModel;
    
    private AlbumMenuClickListener(final AlbumViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public static View.OnClickListener create(final AlbumViewModel albumViewModel) {
        return new AlbumMenuClickListener(albumViewModel);
    }
    
    @Override
    public void onClick(final View view) {
        // The clicked View is passed through unchanged.
        this.viewModel.onClickMenu(view);
    }
}
