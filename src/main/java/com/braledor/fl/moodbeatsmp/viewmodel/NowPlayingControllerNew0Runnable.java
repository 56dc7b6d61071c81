package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Runnable that calls handleNew0 on the held view model each time it runs.
 */
final class NowPlayingControllerNew0Runnable implements Runnable {
  private final NowPlayingControllerViewModel viewModel;

  private NowPlayingControllerNew0Runnable(NowPlayingControllerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void run() {
    viewModel.handleNew0();
  }

  public static Runnable create(NowPlayingControllerViewModel viewModel) {
    return new NowPlayingControllerNew0Runnable(viewModel);
  }
}
