/*
 * PopupMenu item listener that forwards the chosen MenuItem to SongViewModel.onMenuItemClick. It
 * returns that method's boolean, which PopupMenu reads as whether the item click was handled.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.MenuItem;


final class SongMenuItemClickListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener {
  private final SongViewModel viewModel;

  private SongMenuItemClickListener(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static android.support.v7.widget.PopupMenu.OnMenuItemClickListener create(SongViewModel viewModel) {
    return new SongMenuItemClickListener(viewModel);
  }

  @java.lang.Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    return viewModel.onMenuItemClick(menuItem);
  }
}
