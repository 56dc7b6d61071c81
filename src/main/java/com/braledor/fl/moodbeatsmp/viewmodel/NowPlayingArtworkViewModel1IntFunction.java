package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Holds a NowPlayingArtworkViewModel$1, not the view model itself, and returns its convert result
 * for each Integer.
 */
final class NowPlayingArtworkViewModel1IntFunction implements e.c.e_2 {
  private final NowPlayingArtworkViewModel$1 viewModel;

  private NowPlayingArtworkViewModel1IntFunction(NowPlayingArtworkViewModel$1 viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public java.lang.Object a(java.lang.Object value) {
    return viewModel.convert((Integer) value);
  }

  public static e.c.e_2 create(NowPlayingArtworkViewModel$1 viewModel) {
    return new NowPlayingArtworkViewModel1IntFunction(viewModel);
  }
}
