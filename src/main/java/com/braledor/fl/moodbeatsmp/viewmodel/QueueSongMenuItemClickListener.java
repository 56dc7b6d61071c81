/*
 * Popup-menu item listener that pairs the chosen item with a view captured at creation. It returns
 * the result of QueueSongViewModel's onMenuItemClick as the handled flag.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class QueueSongMenuItemClickListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener {
    private final com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel;
    /**
     * Fixed when the listener is built, so the model receives this view rather than anything taken
     * from the menu event.
     */
    private final android.view.View view;

    private QueueSongMenuItemClickListener(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel, android.view.View view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    public static android.support.v7.widget.PopupMenu.OnMenuItemClickListener create(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel, android.view.View view) {
        return new QueueSongMenuItemClickListener(viewModel, view);
    }

    @Override
    public boolean onMenuItemClick(android.view.MenuItem item) {
      return viewModel.onMenuItemClick(view, item);
    }
}
