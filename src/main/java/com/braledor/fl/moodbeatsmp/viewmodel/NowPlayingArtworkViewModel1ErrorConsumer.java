/*
 * Routes each RxJava error, cast to Throwable, to the static
 * NowPlayingArtworkViewModel$1.handleError; as it holds no state, get returns one shared instance.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

final class NowPlayingArtworkViewModel1ErrorConsumer implements rx.functions.Action1 {
  private static final NowPlayingArtworkViewModel1ErrorConsumer INSTANCE = new NowPlayingArtworkViewModel1ErrorConsumer();

  private NowPlayingArtworkViewModel1ErrorConsumer() {
  }

  @java.lang.Override
  public void call(java.lang.Object value) {
    NowPlayingArtworkViewModel$1.handleError((Throwable) value);
  }

  public static rx.functions.Action1 get() {
    return INSTANCE;
  }
}
