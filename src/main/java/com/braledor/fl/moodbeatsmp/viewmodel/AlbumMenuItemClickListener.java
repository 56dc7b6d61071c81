/*
 * Adapts a popup-menu item click into a call on the bound AlbumViewModel: the tapped item is
 * passed through and the model's boolean result is returned as the handled flag.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class AlbumMenuItemClickListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener {
    private final AlbumViewModel viewModel;

    private AlbumMenuItemClickListener(AlbumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static android.support.v7.widget.PopupMenu.OnMenuItemClickListener create(AlbumViewModel viewModel) {
        return new AlbumMenuItemClickListener(viewModel);
    }

    @Override
    public boolean onMenuItemClick(android.view.MenuItem item) {
      return viewModel.onMenuItemClick(item);
    }
}
