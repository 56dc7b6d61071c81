/*
 * Stateless singleton Action1 that treats its argument as a Throwable and passes it to the static
 * RuleViewModel.logArtistsError.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class RuleArtistErrorConsumer implements rx.functions.Action1 {
  private static final RuleArtistErrorConsumer INSTANCE = new RuleArtistErrorConsumer();

  private RuleArtistErrorConsumer() {}

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @java.lang.Override
  public void call(Object o) {
    RuleViewModel.logArtistsError((Throwable) o);
  }
}
