package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

final class RulePlaylistErrorConsumer implements e.c.b_2 {
  /**
   * Stateless, so every caller shares this one instance.
   */
  private static final RulePlaylistErrorConsumer INSTANCE = new RulePlaylistErrorConsumer();

  private RulePlaylistErrorConsumer() {}

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  @LambdaForm$Hidden
  public void a(Object o) {
    // An argument that is not a Throwable fails the cast with ClassCastException.
    RuleViewModel._lambda$setupPlaylistAdapter$9((Throwable) o);
  }
}
