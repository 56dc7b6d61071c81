package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless, so every caller shares this one instance.
 */
final class RuleArtistErrorConsumer implements e.c.b_2 {
  private static final RuleArtistErrorConsumer INSTANCE = new RuleArtistErrorConsumer();

  private RuleArtistErrorConsumer() {}

  public static e.c.b_2 getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  @LambdaForm$Hidden
  public void a(Object o) {
    // An argument that is not a Throwable fails the cast with ClassCastException.
    RuleViewModel._lambda$setupArtistAdapter$3((Throwable) o);
  }
}
