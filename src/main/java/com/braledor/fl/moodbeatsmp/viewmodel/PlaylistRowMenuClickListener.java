/*
 * Click listener for the menu icon of a playlist row. It hands the clicked view to
 * PlaylistViewModel.onClickMenu(View), which builds a popup menu anchored on that view and shows
 * it.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


/**
 * Forwards the clicked view to the view model's menu step. create() returns a new listener on
 * every call.
 */
final class PlaylistRowMenuClickListener implements android.view.View.OnClickListener {
    private final PlaylistViewModel viewModel;

    private PlaylistRowMenuClickListener(PlaylistViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static android.view.View.OnClickListener create(PlaylistViewModel viewModel) {
        return new PlaylistRowMenuClickListener(viewModel);
    }

    @Override
    public void onClick(android.view.View view) {
      viewModel.onClickMenu(view);
    }
}
