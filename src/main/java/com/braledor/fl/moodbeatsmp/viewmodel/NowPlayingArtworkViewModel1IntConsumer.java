/*
 * Feeds each emitted Integer to accept on the NowPlayingArtworkViewModel$1 instance given to
 * create; unlike the static helpers, each consumer is tied to that one instance.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

final class NowPlayingArtworkViewModel1IntConsumer implements rx.functions.Action1 {
  private final NowPlayingArtworkViewModel$1 viewModel;

  private NowPlayingArtworkViewModel1IntConsumer(NowPlayingArtworkViewModel$1 viewModel) {
    this.viewModel = viewModel;
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    viewModel.accept((Integer) value);
  }

  public static rx.functions.Action1 create(NowPlayingArtworkViewModel$1 viewModel) {
    return new NowPlayingArtworkViewModel1IntConsumer(viewModel);
  }
}
