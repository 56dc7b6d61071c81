/*
 * Bridges item clicks of a playlist row's popup back to PlaylistViewModel.
 * PlaylistViewModel.onClickMenu creates one per popup together with the anchor view, so that the
 * delete choice can later show its undo Snackbar on that same view.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


/**
 * Menu item handler that keeps the view it was created for and passes it along with the item. The
 * view model's boolean result is returned unchanged.
 */
final class PlaylistRowMenuItemClickListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener {
    private final PlaylistViewModel viewModel;
    /**
     * The popup's anchor view, passed on unchanged with every item.
     */
    private final android.view.View view;

    private PlaylistRowMenuItemClickListener(PlaylistViewModel viewModel, android.view.View view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    public static android.support.v7.widget.PopupMenu.OnMenuItemClickListener create(PlaylistViewModel viewModel, android.view.View view) {
        return new PlaylistRowMenuItemClickListener(viewModel, view);
    }

    @Override
    public boolean onMenuItemClick(android.view.MenuItem item) {
      return viewModel.onMenuItemClick(view, item);
    }
}
