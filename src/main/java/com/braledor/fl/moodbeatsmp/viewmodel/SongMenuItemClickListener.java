package com.braledor.fl.moodbeatsmp.viewmodel;

import android.view.MenuItem;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Keeps the song view model reachable while this listener is registered.
 */
final class SongMenuItemClickListener implements android.support.v7.widget.ax.b_2 {
  private final SongViewModel viewModel;

  private SongMenuItemClickListener(SongViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static android.support.v7.widget.ax.b_2 create(SongViewModel viewModel) {
    return new SongMenuItemClickListener(viewModel);
  }

  @java.lang.Override
  @LambdaForm$Hidden
  public boolean a(MenuItem menuItem) {
    // Returns the view model's boolean for each menu item unchanged.
    return viewModel._lambda$onMenuItemClick$9(menuItem);
  }
}
