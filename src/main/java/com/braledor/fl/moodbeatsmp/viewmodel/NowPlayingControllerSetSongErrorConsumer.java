package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless, so one shared instance serves all callers; each value goes to static
 * handleSetSongError as a Throwable.
 */
final class NowPlayingControllerSetSongErrorConsumer implements e.c.b_2 {
  private static final NowPlayingControllerSetSongErrorConsumer INSTANCE = new NowPlayingControllerSetSongErrorConsumer();

  private NowPlayingControllerSetSongErrorConsumer() {
  }

  @java.lang.Override
  public void a(java.lang.Object value) {
    NowPlayingControllerViewModel.handleSetSongError((Throwable) value);
  }

  public static e.c.b_2 get() {
    return INSTANCE;
  }
}
