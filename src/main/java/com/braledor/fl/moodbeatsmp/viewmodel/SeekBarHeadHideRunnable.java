/*
 * Wraps a NowPlayingControllerViewModel as a plain Runnable, so code that takes a Runnable can
 * hide that model's seek-bar head; instances are built only through create.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Runnable that calls hideSeekBarHead on the held view model each time it runs.
 */
final class SeekBarHeadHideRunnable implements Runnable {
  private final NowPlayingControllerViewModel viewModel;

  private SeekBarHeadHideRunnable(NowPlayingControllerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void run() {
    viewModel.hideSeekBarHead();
  }

  /**
   * Each call builds a new runnable that holds the same view model reference.
   */
  public static Runnable create(NowPlayingControllerViewModel viewModel) {
    return new SeekBarHeadHideRunnable(viewModel);
  }
}
