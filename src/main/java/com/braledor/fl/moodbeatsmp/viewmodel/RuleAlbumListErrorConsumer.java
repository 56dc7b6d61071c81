package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless, so every caller shares this one instance.
 */
final class RuleAlbumListErrorConsumer implements e.c.b_2 {
  private static final RuleAlbumListErrorConsumer INSTANCE = new RuleAlbumListErrorConsumer();

  private RuleAlbumListErrorConsumer() {}

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  @LambdaForm$Hidden
  public void a(Object o) {
    // An argument that is not a Throwable fails the cast with ClassCastException.
    RuleViewModel._lambda$setupAlbumAdapter$5((Throwable) o);
  }
}
