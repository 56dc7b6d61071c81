package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless, so every caller shares this one instance.
 */
final class SongArtistErrorConsumer implements e.c.b_2 {
  private static final SongArtistErrorConsumer INSTANCE = new SongArtistErrorConsumer();

  private SongArtistErrorConsumer() {}

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  @LambdaForm$Hidden
  public void a(Object o) {
    // An argument that is not a Throwable fails the cast with ClassCastException.
    SongViewModel._lambda$null$6((Throwable) o);
  }
}
