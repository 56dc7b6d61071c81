package com.braledor.fl.moodbeatsmp.viewmodel;

/**
 * Stateless and shared; each value is cast to Throwable and given to static handleSetSongError.
 */
final class MiniplayerSetSongErrorConsumer implements e.c.b_2 {
  private static final MiniplayerSetSongErrorConsumer INSTANCE = new MiniplayerSetSongErrorConsumer();

  private MiniplayerSetSongErrorConsumer() {
  }

  @java.lang.Override
  public void a(java.lang.Object value) {
    MiniplayerViewModel.handleSetSongError((Throwable) value);
  }

  public static e.c.b_2 get() {
    return INSTANCE;
  }
}
